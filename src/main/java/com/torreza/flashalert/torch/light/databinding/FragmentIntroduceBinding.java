/*
 * Gives code typed access to the background image and two title texts of an introduction page;
 * FragmentIntroduceBindingImpl finds the views and passes them to the constructor, and the fields
 * never change after that.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.fragment_introduce, one introduction page.
 */
public abstract class FragmentIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatTextView txtTitleOne;

  @NonNull
  public final AppCompatTextView txtTitleTwo;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected FragmentIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBackground,
      AppCompatTextView txtTitleOne,
      AppCompatTextView txtTitleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.txtTitleOne = txtTitleOne;
    this.txtTitleTwo = txtTitleTwo;
  }
}
