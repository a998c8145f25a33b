/*
 * Binds the dialog_update layout, a LinearLayout root holding a single required text view, to
 * typed references. inflate inflates the layout unattached and optionally adds it to the parent.
 * bind then finds txt_update, throwing a NullPointerException with its resource name if it is
 * absent.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torreza.flashalert.torch.light.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtUpdate;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView txtUpdate) {
    this.rootView = rootView;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than the parent. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break here means txt_update was not found among the root's descendants.
    missingId: {
      id = R.id.txt_update;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-LinearLayout root throws
      // ClassCastException here.
      return new DialogUpdateBinding((LinearLayout) rootView, txtUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
