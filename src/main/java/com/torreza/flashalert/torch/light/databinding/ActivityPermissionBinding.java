/*
 * Holds typed references to the permission screen layout: the ad frame and containers, a scroll
 * view, three switches with their icons, and several text views. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.activity_permission. The overloads without a component use
 * DataBindingUtil's default one, and the ones that take a component are deprecated. The subclass
 * resolves the views and passes them to the protected constructor in the order of its parameter
 * list.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgPermission;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutNative;

  /**
   * Of the three switches, only the call and alert ones have a RelativeLayout field here.
   * switchNotification has none.
   */
  @NonNull
  public final RelativeLayout rlAlert;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch switchAlert;

  @NonNull
  public final Switch switchCall;

  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final AppCompatTextView txtGo;

  @NonNull
  public final AppCompatTextView txtNoticePermissionOne;

  @NonNull
  public final AppCompatTextView txtNoticePermissionTwo;

  @NonNull
  public final AppCompatTextView txtPermission;

  /**
   * Parameters are sorted alphabetically by field name, and the subclass must pass views in
   * exactly this order. Several views share a type (four image views, three switches and four text
   * views), so a swap would still compile but put the wrong view in a field.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, AppCompatImageView imgAlert, AppCompatImageView imgCall,
      AppCompatImageView imgNotification, AppCompatImageView imgPermission,
      ConstraintLayout layoutAds, RelativeLayout layoutNative, RelativeLayout rlAlert,
      RelativeLayout rlCall, ScrollView scrollView, Switch switchAlert, Switch switchCall,
      Switch switchNotification, AppCompatTextView txtGo, AppCompatTextView txtNoticePermissionOne,
      AppCompatTextView txtNoticePermissionTwo, AppCompatTextView txtPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgAlert = imgAlert;
    this.imgCall = imgCall;
    this.imgNotification = imgNotification;
    this.imgPermission = imgPermission;
    this.layoutAds = layoutAds;
    this.layoutNative = layoutNative;
    this.rlAlert = rlAlert;
    this.rlCall = rlCall;
    this.scrollView = scrollView;
    this.switchAlert = switchAlert;
    this.switchCall = switchCall;
    this.switchNotification = switchNotification;
    this.txtGo = txtGo;
    this.txtNoticePermissionOne = txtNoticePermissionOne;
    this.txtNoticePermissionTwo = txtNoticePermissionTwo;
    this.txtPermission = txtPermission;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_permission under root and casts the resulting binding to this
    // type.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from R.layout.activity_permission, and casts the found binding
    // to this type.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
