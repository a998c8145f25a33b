/*
 * Exposes the views of activity_flash_light_alert as eleven final typed fields, each set once by
 * the constructor. They are a ConstraintLayout container, the ad containers, three AppCompat
 * images, two row containers and two texts. Static inflate and bind methods create the binding or
 * attach it to an existing view tree. Each one without a component gets
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * passes R.layout.activity_flash_light_alert to ViewDataBinding.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;

public abstract class ActivityFlashLightAlertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csMain;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView imgFlashAlert;

  @NonNull
  public final AppCompatImageView imgFlashLight;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutNative;

  @NonNull
  public final RelativeLayout rlFlashAlert;

  /**
   * This row is a LinearLayout, while rlFlashAlert is a RelativeLayout. Code that treats the two
   * rows alike must use their common View or ViewGroup type.
   */
  @NonNull
  public final LinearLayout rlFlashLight;

  @NonNull
  public final AppCompatTextView txtFlashAlert;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass its casts in exactly
   * that order. Swapping two of the three AppCompatImageView arguments would compile yet bind the
   * wrong views.
   */
  protected ActivityFlashLightAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout csMain, FrameLayout frAds,
      AppCompatImageView imgFlashAlert, AppCompatImageView imgFlashLight,
      AppCompatImageView imgSetting, ConstraintLayout layoutAds, RelativeLayout layoutNative,
      RelativeLayout rlFlashAlert, LinearLayout rlFlashLight, AppCompatTextView txtFlashAlert,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csMain = csMain;
    this.frAds = frAds;
    this.imgFlashAlert = imgFlashAlert;
    this.imgFlashLight = imgFlashLight;
    this.imgSetting = imgSetting;
    this.layoutAds = layoutAds;
    this.layoutNative = layoutNative;
    this.rlFlashAlert = rlFlashAlert;
    this.rlFlashLight = rlFlashLight;
    this.txtFlashAlert = txtFlashAlert;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityFlashLightAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFlashLightAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_flash_light_alert through ViewDataBinding, which returns the
    // binding for that layout.
    return ViewDataBinding.<ActivityFlashLightAlertBinding>inflateInternal(inflater, R.layout.activity_flash_light_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlashLightAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFlashLightAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityFlashLightAlertBinding>inflateInternal(inflater, R.layout.activity_flash_light_alert, null, false, component);
  }

  public static ActivityFlashLightAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFlashLightAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_flash_light_alert.
    return (ActivityFlashLightAlertBinding)bind(component, view, R.layout.activity_flash_light_alert);
  }
}
