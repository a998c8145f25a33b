/*
 * Holds typed references to the views of the activity_advance_setting layout for data binding:
 * every public final field is one view from that layout, set once by the protected constructor.
 * The static inflate overloads inflate the layout and return its binding in one step, while the
 * bind overloads attach a binding to a view that is already inflated. Each overload without a
 * component forwards to a deprecated one, passing DataBindingUtil.getDefaultComponent().
 * ActivityAdvanceSettingBindingImpl supplies the view lookup and the binding behaviour, and
 * callers reach the views only through these fields.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;
import com.google.android.material.slider.Slider;

public abstract class ActivityAdvanceSettingBinding extends ViewDataBinding {
  /**
   * checkBoxNormal, checkBoxSilent and checkBoxVibrate are separate views; nothing in this class
   * links their checked states.
   */
  @NonNull
  public final CheckBox checkBoxNormal;

  @NonNull
  public final CheckBox checkBoxSilent;

  @NonNull
  public final CheckBox checkBoxVibrate;

  @NonNull
  public final ConstraintLayout csBattery;

  /**
   * Unlike csBattery and csDoNotDisturb, this one is a RelativeLayout, not a ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout csDisable;

  @NonNull
  public final ConstraintLayout csDoNotDisturb;

  /**
   * The subclass clears this view's tag once it has been looked up.
   */
  @NonNull
  public final FrameLayout frAds;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBattery;

  @NonNull
  public final AppCompatImageView imgDisable;

  @NonNull
  public final AppCompatImageView imgDoNotDisturb;

  @NonNull
  public final AppCompatImageView imgEnable;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutNative;

  @NonNull
  public final ConstraintLayout layoutNormal;

  @NonNull
  public final ConstraintLayout layoutSilent;

  @NonNull
  public final ConstraintLayout layoutVibrate;

  @NonNull
  public final RelativeLayout rlFrom;

  @NonNull
  public final RelativeLayout rlPercent;

  @NonNull
  public final RelativeLayout rlTo;

  /**
   * Material components Slider, whose value is a float between its valueFrom and valueTo.
   */
  @NonNull
  public final Slider slider;

  /**
   * Platform android.widget.Switch rather than an AppCompat or Material switch, as are
   * swDisableUsePhone and swNotDisturb.
   */
  @NonNull
  public final Switch swBatterySave;

  @NonNull
  public final Switch swDisableUsePhone;

  @NonNull
  public final Switch swNotDisturb;

  @NonNull
  public final AppCompatTextView txtBattery;

  @NonNull
  public final AppCompatTextView txtDateForm;

  @NonNull
  public final AppCompatTextView txtDateTo;

  @NonNull
  public final AppCompatTextView txtDoNotDisturb;

  @NonNull
  public final AppCompatTextView txtEnable;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatTextView txtNormal;

  @NonNull
  public final AppCompatTextView txtPercent;

  @NonNull
  public final AppCompatTextView txtSilent;

  @NonNull
  public final AppCompatTextView txtTo;

  @NonNull
  public final AppCompatTextView txtTurnOff;

  @NonNull
  public final AppCompatTextView txtTurnOffIf;

  /**
   * Typed as AppCompatImageView despite the txt prefix, so only image view methods apply.
   */
  @NonNull
  public final AppCompatImageView txtTurnOffTime;

  @NonNull
  public final AppCompatTextView txtVibrate;

  @NonNull
  public final AppCompatTextView txtWhenUsing;

  /**
   * Only stores the views it is given; _localFieldCount is the number of observable fields the
   * subclass tracks, and ActivityAdvanceSettingBindingImpl passes 0.
   */
  protected ActivityAdvanceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxNormal, CheckBox checkBoxSilent, CheckBox checkBoxVibrate,
      ConstraintLayout csBattery, RelativeLayout csDisable, ConstraintLayout csDoNotDisturb,
      FrameLayout frAds, Guideline guideline, AppCompatImageView imgBack,
      AppCompatImageView imgBattery, AppCompatImageView imgDisable, AppCompatImageView imgDoNotDisturb,
      AppCompatImageView imgEnable, ConstraintLayout layoutAds, RelativeLayout layoutNative,
      ConstraintLayout layoutNormal, ConstraintLayout layoutSilent, ConstraintLayout layoutVibrate,
      RelativeLayout rlFrom, RelativeLayout rlPercent, RelativeLayout rlTo, Slider slider,
      Switch swBatterySave, Switch swDisableUsePhone, Switch swNotDisturb,
      AppCompatTextView txtBattery, AppCompatTextView txtDateForm, AppCompatTextView txtDateTo,
      AppCompatTextView txtDoNotDisturb, AppCompatTextView txtEnable, AppCompatTextView txtFrom,
      AppCompatTextView txtNormal, AppCompatTextView txtPercent, AppCompatTextView txtSilent,
      AppCompatTextView txtTo, AppCompatTextView txtTurnOff, AppCompatTextView txtTurnOffIf,
      AppCompatImageView txtTurnOffTime, AppCompatTextView txtVibrate,
      AppCompatTextView txtWhenUsing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxNormal = checkBoxNormal;
    this.checkBoxSilent = checkBoxSilent;
    this.checkBoxVibrate = checkBoxVibrate;
    this.csBattery = csBattery;
    this.csDisable = csDisable;
    this.csDoNotDisturb = csDoNotDisturb;
    this.frAds = frAds;
    this.guideline = guideline;
    this.imgBack = imgBack;
    this.imgBattery = imgBattery;
    this.imgDisable = imgDisable;
    this.imgDoNotDisturb = imgDoNotDisturb;
    this.imgEnable = imgEnable;
    this.layoutAds = layoutAds;
    this.layoutNative = layoutNative;
    this.layoutNormal = layoutNormal;
    this.layoutSilent = layoutSilent;
    this.layoutVibrate = layoutVibrate;
    this.rlFrom = rlFrom;
    this.rlPercent = rlPercent;
    this.rlTo = rlTo;
    this.slider = slider;
    this.swBatterySave = swBatterySave;
    this.swDisableUsePhone = swDisableUsePhone;
    this.swNotDisturb = swNotDisturb;
    this.txtBattery = txtBattery;
    this.txtDateForm = txtDateForm;
    this.txtDateTo = txtDateTo;
    this.txtDoNotDisturb = txtDoNotDisturb;
    this.txtEnable = txtEnable;
    this.txtFrom = txtFrom;
    this.txtNormal = txtNormal;
    this.txtPercent = txtPercent;
    this.txtSilent = txtSilent;
    this.txtTo = txtTo;
    this.txtTurnOff = txtTurnOff;
    this.txtTurnOffIf = txtTurnOffIf;
    this.txtTurnOffTime = txtTurnOffTime;
    this.txtVibrate = txtVibrate;
    this.txtWhenUsing = txtWhenUsing;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_advance_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_advance_setting and returns the binding for it,
    // cast to this type.
    return ViewDataBinding.<ActivityAdvanceSettingBinding>inflateInternal(inflater, R.layout.activity_advance_setting, root, attachToRoot, component);
  }

  /**
   * Same result as the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_advance_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view gets no parent-derived layout params and is returned
    // detached.
    return ViewDataBinding.<ActivityAdvanceSettingBinding>inflateInternal(inflater, R.layout.activity_advance_setting, null, false, component);
  }

  /**
   * For a view already inflated from activity_advance_setting, using the same default component as
   * the inflate overloads.
   */
  public static ActivityAdvanceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAdvanceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the view and layout id; the cast only holds
    // when the view came from activity_advance_setting.
    return (ActivityAdvanceSettingBinding)bind(component, view, R.layout.activity_advance_setting);
  }
}
