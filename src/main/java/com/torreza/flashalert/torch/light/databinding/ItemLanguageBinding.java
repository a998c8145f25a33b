/*
 * Gives a language list adapter typed access to a row's flag image, selection image and country
 * text; ItemLanguageBindingImpl passes them in that order, and the fields never change afterwards.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.item_language.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCountry;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView txtCountry;

  /**
   * imgCountry and imgSelect share a type, so only argument order tells them apart.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCountry,
      AppCompatImageView imgSelect,
      AppCompatTextView txtCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCountry = imgCountry;
    this.imgSelect = imgSelect;
    this.txtCountry = txtCountry;
  }
}
