/*
 * Gives an adapter typed access to an app row's icon, name and check box, and inflates
 * item_all_app. Both inflate overloads end in ViewDataBinding.inflateInternal, which builds the
 * concrete binding for that layout; the three-argument one only supplies the default component.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;

/**
 * Typed holder for the views of R.layout.item_all_app. imgUncheck is a check box despite its name.
 */
public abstract class ItemAllAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIconapp;

  @NonNull
  public final CheckBox imgUncheck;

  @NonNull
  public final AppCompatTextView txtAppname;

  /**
   * Parameter order is icon, check box, name, which differs from the slot order the subclass uses.
   */
  protected ItemAllAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIconapp,
      CheckBox imgUncheck,
      AppCompatTextView txtAppname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconapp = imgIconapp;
    this.imgUncheck = imgUncheck;
    this.txtAppname = txtAppname;
  }

  @NonNull
  public static ItemAllAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last set, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding the mapper builds.
    return ViewDataBinding.<ItemAllAppBinding>inflateInternal(inflater, R.layout.item_all_app, root, attachToRoot, component);
  }
}
