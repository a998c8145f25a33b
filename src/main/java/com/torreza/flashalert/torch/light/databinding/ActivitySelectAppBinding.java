/*
 * Declares the select-app screen's views as public final fields and inflates
 * R.layout.activity_select_app into a binding. Both inflate methods end in
 * ViewDataBinding.inflateInternal with that layout id, and the one-argument form supplies
 * DataBindingUtil's default component.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torreza.flashalert.torch.light.R;

/**
 * Typed holder for the views of R.layout.activity_select_app.
 */
public abstract class ActivitySelectAppBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox btnCheckAll;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewAllApp;

  /**
   * Only the generated subclass calls this. Each of the six parameters has a distinct view type,
   * so passing the casts in the wrong order fails to compile instead of binding the wrong view.
   */
  protected ActivitySelectAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox btnCheckAll,
      AppCompatTextView btnDone,
      FrameLayout frAds,
      AppCompatImageView imgBack,
      ProgressBar progressBar,
      RecyclerView recyclerViewAllApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckAll = btnCheckAll;
    this.btnDone = btnDone;
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.recyclerViewAllApp = recyclerViewAllApp;
  }

  @NonNull
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToParent false: the root is returned unattached for the caller to
    // place.
    return ViewDataBinding.<ActivitySelectAppBinding>inflateInternal(inflater, R.layout.activity_select_app, null, false, component);
  }
}
