/*
 * Exposes the views of activity_flasj_light as thirty final typed fields, set once by the
 * constructor. They include a button, three platform Switch controls, a Material Slider, a
 * skydoves ExpandableLayout, text views, images, ad containers and several row containers. Static
 * inflate and bind factories build the binding from a LayoutInflater or attach it to an existing
 * view tree. Each one without a component gets DataBindingUtil.getDefaultComponent() and forwards
 * to a deprecated overload. That overload passes R.layout.activity_flasj_light to ViewDataBinding.
 * The lookup of the views is left to a concrete subclass.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;
import com.google.android.material.slider.Slider;
import com.skydoves.expandablelayout.ExpandableLayout;

public abstract class ActivityFlasjLightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnTest;

  /**
   * A platform android.widget.Switch, like switchCall and switchSms. Listeners and checked state
   * therefore use that class's API, not an AppCompat or Material switch's.
   */
  @NonNull
  public final Switch checkOnOff;

  @NonNull
  public final ConstraintLayout csFlash;

  @NonNull
  public final ConstraintLayout csIncomingCall;

  @NonNull
  public final ConstraintLayout csNotificationSms;

  /**
   * This widget comes from the skydoves expandablelayout library. Its expanded or collapsed state
   * lives in the widget itself; this binding never touches it.
   */
  @NonNull
  public final ExpandableLayout expandable;

  @NonNull
  public final FrameLayout frAds;

  /**
   * A second FrameLayout besides frAds. Because the two share a type, mixing them up in the
   * constructor would still compile.
   */
  @NonNull
  public final FrameLayout frVisible;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFlashSpeed;

  @NonNull
  public final AppCompatImageView imgIncoming;

  @NonNull
  public final AppCompatImageView imgNextAdvanceSettings;

  @NonNull
  public final AppCompatImageView imgNextSelectApp;

  @NonNull
  public final AppCompatImageView imgNotificationSms;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutNative;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final RelativeLayout rlAdvanceSettings;

  /**
   * Typed LinearLayout, while rlAdvanceSettings and rlSelectApp are RelativeLayout, so the rl
   * prefix does not give the type.
   */
  @NonNull
  public final LinearLayout rlOnOff;

  @NonNull
  public final RelativeLayout rlSelectApp;

  /**
   * A Material Components Slider. Its value is a float, so any text shown from it needs a
   * conversion first.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public final Switch switchCall;

  @NonNull
  public final Switch switchSms;

  @NonNull
  public final AppCompatTextView txtFlashSpeed;

  @NonNull
  public final AppCompatTextView txtIncoming;

  /**
   * A platform TextView, the only text field here that is not an AppCompatTextView.
   */
  @NonNull
  public final TextView txtMode;

  @NonNull
  public final AppCompatTextView txtNotificationSms;

  @NonNull
  public final AppCompatTextView txtNumberSpeed;

  @NonNull
  public final AppCompatTextView txtSelectApp;

  /**
   * Takes thirty view parameters in alphabetical field order, and a subclass must pass its casts
   * in exactly this order. Many share a type: seven AppCompatImageView, five AppCompatTextView,
   * four ConstraintLayout and three Switch. A swap among them would compile yet bind the wrong
   * views.
   */
  protected ActivityFlasjLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnTest, Switch checkOnOff, ConstraintLayout csFlash,
      ConstraintLayout csIncomingCall, ConstraintLayout csNotificationSms,
      ExpandableLayout expandable, FrameLayout frAds, FrameLayout frVisible,
      AppCompatImageView imgBack, AppCompatImageView imgFlashSpeed, AppCompatImageView imgIncoming,
      AppCompatImageView imgNextAdvanceSettings, AppCompatImageView imgNextSelectApp,
      AppCompatImageView imgNotificationSms, AppCompatImageView imgSetting,
      ConstraintLayout layoutAds, RelativeLayout layoutNative, LinearLayout lnToolbar,
      RelativeLayout rlAdvanceSettings, LinearLayout rlOnOff, RelativeLayout rlSelectApp,
      Slider slider, Switch switchCall, Switch switchSms, AppCompatTextView txtFlashSpeed,
      AppCompatTextView txtIncoming, TextView txtMode, AppCompatTextView txtNotificationSms,
      AppCompatTextView txtNumberSpeed, AppCompatTextView txtSelectApp) {
    // _localFieldCount is passed unchanged to ViewDataBinding as the number of observable fields
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.checkOnOff = checkOnOff;
    this.csFlash = csFlash;
    this.csIncomingCall = csIncomingCall;
    this.csNotificationSms = csNotificationSms;
    this.expandable = expandable;
    this.frAds = frAds;
    this.frVisible = frVisible;
    this.imgBack = imgBack;
    this.imgFlashSpeed = imgFlashSpeed;
    this.imgIncoming = imgIncoming;
    this.imgNextAdvanceSettings = imgNextAdvanceSettings;
    this.imgNextSelectApp = imgNextSelectApp;
    this.imgNotificationSms = imgNotificationSms;
    this.imgSetting = imgSetting;
    this.layoutAds = layoutAds;
    this.layoutNative = layoutNative;
    this.lnToolbar = lnToolbar;
    this.rlAdvanceSettings = rlAdvanceSettings;
    this.rlOnOff = rlOnOff;
    this.rlSelectApp = rlSelectApp;
    this.slider = slider;
    this.switchCall = switchCall;
    this.switchSms = switchSms;
    this.txtFlashSpeed = txtFlashSpeed;
    this.txtIncoming = txtIncoming;
    this.txtMode = txtMode;
    this.txtNotificationSms = txtNotificationSms;
    this.txtNumberSpeed = txtNumberSpeed;
    this.txtSelectApp = txtSelectApp;
  }

  @NonNull
  public static ActivityFlasjLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFlasjLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_flasj_light; a null component is passed through as is.
    return ViewDataBinding.<ActivityFlasjLightBinding>inflateInternal(inflater, R.layout.activity_flasj_light, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlasjLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFlasjLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned root has no parent layout parameters yet.
    return ViewDataBinding.<ActivityFlasjLightBinding>inflateInternal(inflater, R.layout.activity_flasj_light, null, false, component);
  }

  public static ActivityFlasjLightBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFlasjLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_flasj_light, since bind picks the
    // binding class by that layout id.
    return (ActivityFlasjLightBinding)bind(component, view, R.layout.activity_flasj_light);
  }
}
