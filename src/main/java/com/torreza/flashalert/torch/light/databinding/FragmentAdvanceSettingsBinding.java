/*
 * Declares the typed view holder for the fragment_advance_settings layout under the data binding
 * framework rather than plain view binding. It extends ViewDataBinding, is abstract, and has a
 * protected constructor, so callers obtain instances through the static inflate and bind methods.
 * Each non-deprecated factory supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes the component as an Object. That overload asks ViewDataBinding to inflate or
 * bind against this layout id. View lookup and field population happen inside ViewDataBinding, not
 * in code here.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class FragmentAdvanceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxNormal;

  @NonNull
  public final CheckBox checkBoxSilent;

  @NonNull
  public final CheckBox checkBoxVibrate;

  @NonNull
  public final ConstraintLayout csBattery;

  @NonNull
  public final RelativeLayout csDisable;

  @NonNull
  public final ConstraintLayout csDoNotDisturb;

  /**
   * A ConstraintLayout Guideline: it only positions constrained siblings and draws nothing.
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
   * Material Slider with a float value. The slider rejects a value outside its valueFrom to
   * valueTo range with an exception, so any value written here must be kept inside that range.
   */
  @NonNull
  public final Slider slider;

  /**
   * The framework android.widget.Switch, so its look comes from the platform theme rather than
   * AppCompat or Material switch styling.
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
   * Despite its txt prefix this field is typed AppCompatImageView, so TextView setters are not
   * available on it.
   */
  @NonNull
  public final AppCompatImageView txtTurnOffTime;

  @NonNull
  public final AppCompatTextView txtVibrate;

  @NonNull
  public final AppCompatTextView txtWhenUsing;

  /**
   * Called by the data binding framework with every view already resolved. Views are positional
   * and many share a type, for example the AppCompatTextView run from txtBattery to txtWhenUsing,
   * so a mismatched argument order would compile but wire the wrong views.
   */
  protected FragmentAdvanceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxNormal, CheckBox checkBoxSilent, CheckBox checkBoxVibrate,
      ConstraintLayout csBattery, RelativeLayout csDisable, ConstraintLayout csDoNotDisturb,
      Guideline guideline, AppCompatImageView imgBack, AppCompatImageView imgBattery,
      AppCompatImageView imgDisable, AppCompatImageView imgDoNotDisturb,
      AppCompatImageView imgEnable, ConstraintLayout layoutNormal, ConstraintLayout layoutSilent,
      ConstraintLayout layoutVibrate, RelativeLayout rlFrom, RelativeLayout rlPercent,
      RelativeLayout rlTo, Slider slider, Switch swBatterySave, Switch swDisableUsePhone,
      Switch swNotDisturb, AppCompatTextView txtBattery, AppCompatTextView txtDateForm,
      AppCompatTextView txtDateTo, AppCompatTextView txtDoNotDisturb, AppCompatTextView txtEnable,
      AppCompatTextView txtFrom, AppCompatTextView txtNormal, AppCompatTextView txtPercent,
      AppCompatTextView txtSilent, AppCompatTextView txtTo, AppCompatTextView txtTurnOff,
      AppCompatTextView txtTurnOffIf, AppCompatImageView txtTurnOffTime,
      AppCompatTextView txtVibrate, AppCompatTextView txtWhenUsing) {
    // ViewDataBinding stores _root so its getRoot returns this layout's root, and it uses
    // _localFieldCount to size its tracking of observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxNormal = checkBoxNormal;
    this.checkBoxSilent = checkBoxSilent;
    this.checkBoxVibrate = checkBoxVibrate;
    this.csBattery = csBattery;
    this.csDisable = csDisable;
    this.csDoNotDisturb = csDoNotDisturb;
    this.guideline = guideline;
    this.imgBack = imgBack;
    this.imgBattery = imgBattery;
    this.imgDisable = imgDisable;
    this.imgDoNotDisturb = imgDoNotDisturb;
    this.imgEnable = imgEnable;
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

  @NonNull
  public static FragmentAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which both creates the views and returns
    // their binding. Attachment to root follows attachToRoot inside the framework rather than
    // being handled here.
    return ViewDataBinding.<FragmentAdvanceSettingsBinding>inflateInternal(inflater, com.torreza.flashalert.torch.light.R.layout.fragment_advance_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means this path never attaches the inflated view anywhere.
    return ViewDataBinding.<FragmentAdvanceSettingsBinding>inflateInternal(inflater, com.torreza.flashalert.torch.light.R.layout.fragment_advance_settings, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentAdvanceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  public static FragmentAdvanceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for this layout id from the view, and the cast relies
    // on that binding being of this type.
    return (FragmentAdvanceSettingsBinding)bind(component, view, com.torreza.flashalert.torch.light.R.layout.fragment_advance_settings);
  }
}
