/*
 * View binding for R.layout.layout_second, whose root is a ConstraintLayout holding two groups,
 * each with an image view and a text view. inflate creates the tree and passes it to bind. bind
 * looks up each child by id and returns an instance only when all six are found. getRoot returns
 * the same root view that bind received.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torreza.flashalert.torch.light.R;

public final class LayoutSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupContinuous;

  @NonNull
  public final ConstraintLayout groupRhyThm;

  @NonNull
  public final AppCompatImageView imgContinue;

  @NonNull
  public final AppCompatImageView imgRhythm;

  @NonNull
  public final AppCompatTextView tvContinuous;

  @NonNull
  public final AppCompatTextView tvRhyThm;

  private LayoutSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupContinuous, @NonNull ConstraintLayout groupRhyThm,
      @NonNull AppCompatImageView imgContinue, @NonNull AppCompatImageView imgRhythm,
      @NonNull AppCompatTextView tvContinuous, @NonNull AppCompatTextView tvRhyThm) {
    this.rootView = rootView;
    this.groupContinuous = groupContinuous;
    this.groupRhyThm = groupRhyThm;
    this.imgContinue = imgContinue;
    this.imgRhythm = imgRhythm;
    this.tvContinuous = tvContinuous;
    this.tvRhyThm = tvRhyThm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and ignores the layout's root layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, and is then added by hand.
    // In that case parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if img_continue is absent, groupContinuous and
    // groupRhyThm pass first and the exception message names img_continue.
    missingId: {
      id = R.id.groupContinuous;
      ConstraintLayout groupContinuous = ViewBindings.findChildViewById(rootView, id);
      if (groupContinuous == null) {
        break missingId;
      }

      id = R.id.groupRhyThm;
      ConstraintLayout groupRhyThm = ViewBindings.findChildViewById(rootView, id);
      if (groupRhyThm == null) {
        break missingId;
      }

      id = R.id.img_continue;
      AppCompatImageView imgContinue = ViewBindings.findChildViewById(rootView, id);
      if (imgContinue == null) {
        break missingId;
      }

      id = R.id.img_rhythm;
      AppCompatImageView imgRhythm = ViewBindings.findChildViewById(rootView, id);
      if (imgRhythm == null) {
        break missingId;
      }

      id = R.id.tvContinuous;
      AppCompatTextView tvContinuous = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuous == null) {
        break missingId;
      }

      id = R.id.tvRhyThm;
      AppCompatTextView tvRhyThm = ViewBindings.findChildViewById(rootView, id);
      if (tvRhyThm == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new LayoutSecondBinding((ConstraintLayout) rootView, groupContinuous, groupRhyThm,
          imgContinue, imgRhythm, tvContinuous, tvRhyThm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
