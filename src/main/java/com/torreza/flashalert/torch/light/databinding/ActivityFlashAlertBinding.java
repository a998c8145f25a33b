/*
 * Exposes the views of activity_flash_alert as eleven final typed fields: images, text views, the
 * ad containers and a frame layout, each set once by the constructor. Static inflate and bind
 * factories build the binding from a LayoutInflater or attach it to an existing view. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to deprecated
 * versions that take it as Object. Those versions pass R.layout.activity_flash_alert to
 * ViewDataBinding. The concrete subclass does the view lookup; this class only carries the fields.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;

public abstract class ActivityFlashAlertBinding extends ViewDataBinding {
  /**
   * This is a plain platform ImageView, unlike the AppCompat images below. Each field type must
   * match the view class in the layout, or the subclass's cast fails.
   */
  @NonNull
  public final ImageView bgCompass;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final AppCompatImageView imgFlashLight;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutNative;

  @NonNull
  public final AppCompatTextView txtCamera;

  @NonNull
  public final AppCompatTextView txtMode;

  @NonNull
  public final AppCompatTextView txtScreenLight;

  /**
   * Typed as a platform TextView, unlike the three AppCompatTextView fields.
   */
  @NonNull
  public final TextView txtStatus;

  /**
   * Parameters are in alphabetical field order, from bgCompass through txtStatus. The subclass
   * must pass its casts in that same order. Swapping the two ImageView or two of the
   * AppCompatTextView arguments would compile but bind the wrong views.
   */
  protected ActivityFlashAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgCompass, FrameLayout frAds, AppCompatImageView imgBack,
      ImageView imgCompass, AppCompatImageView imgFlashLight, ConstraintLayout layoutAds,
      RelativeLayout layoutNative, AppCompatTextView txtCamera, AppCompatTextView txtMode,
      AppCompatTextView txtScreenLight, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCompass = bgCompass;
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.imgCompass = imgCompass;
    this.imgFlashLight = imgFlashLight;
    this.layoutAds = layoutAds;
    this.layoutNative = layoutNative;
    this.txtCamera = txtCamera;
    this.txtMode = txtMode;
    this.txtScreenLight = txtScreenLight;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ActivityFlashAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFlashAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFlashAlertBinding>inflateInternal(inflater, R.layout.activity_flash_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlashAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFlashAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root has no parent layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<ActivityFlashAlertBinding>inflateInternal(inflater, R.layout.activity_flash_alert, null, false, component);
  }

  public static ActivityFlashAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFlashAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_flash_alert, because bind chooses the
    // binding class from that layout id.
    return (ActivityFlashAlertBinding)bind(component, view, R.layout.activity_flash_alert);
  }
}
