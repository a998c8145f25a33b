/*
 * Holds the language screen's four views as public final fields, set once when the generated
 * subclass calls the constructor.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed holder for the views of R.layout.activity_select_language.
 */
public abstract class ActivitySelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final RecyclerView recyclerviewLanguage;

  /**
   * imgBack and imgDone are both AppCompatImageView, so swapping those two arguments would still
   * compile and bind the wrong views.
   */
  protected ActivitySelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds,
      AppCompatImageView imgBack,
      AppCompatImageView imgDone,
      RecyclerView recyclerviewLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.recyclerviewLanguage = recyclerviewLanguage;
  }
}
