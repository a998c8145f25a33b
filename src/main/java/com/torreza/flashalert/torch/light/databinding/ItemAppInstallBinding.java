/*
 * Gives an adapter typed access to an installed app's icon and name; ItemAppInstallBindingImpl
 * supplies both views, in that order, and they never change afterwards.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.item_app_install.
 */
public abstract class ItemAppInstallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgApp;

  @NonNull
  public final AppCompatTextView txtNameApp;

  /**
   * _localFieldCount is 0 from the subclass, as nothing observable is watched.
   */
  protected ItemAppInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgApp,
      AppCompatTextView txtNameApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgApp = imgApp;
    this.txtNameApp = txtNameApp;
  }
}
