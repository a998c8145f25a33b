/*
 * Keeps the settings screen's ten views as public final fields, filled once by the generated
 * subclass. Five are AppCompatTextView and three AppCompatImageView, so argument order, not type,
 * decides which of those views lands in which field.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.activity_setting. lnBanner holds the banner frame.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final AppCompatTextView btnLanguage;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgPrivacyPolicy;

  @NonNull
  public final AppCompatImageView imgRate;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final AppCompatTextView tvShareApp;

  @NonNull
  public final AppCompatTextView txtFeedBack;

  @NonNull
  public final AppCompatTextView txtPrivacyPolicy;

  @NonNull
  public final AppCompatTextView txtRate;

  /**
   * Arguments must come in this exact order. For example, swapping txtFeedBack and txtRate would
   * still compile and bind each field to the other view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner,
      AppCompatTextView btnLanguage,
      AppCompatImageView imgBack,
      AppCompatImageView imgPrivacyPolicy,
      AppCompatImageView imgRate,
      LinearLayout lnBanner,
      AppCompatTextView tvShareApp,
      AppCompatTextView txtFeedBack,
      AppCompatTextView txtPrivacyPolicy,
      AppCompatTextView txtRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnLanguage = btnLanguage;
    this.imgBack = imgBack;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.imgRate = imgRate;
    this.lnBanner = lnBanner;
    this.tvShareApp = tvShareApp;
    this.txtFeedBack = txtFeedBack;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtRate = txtRate;
  }
}
