/*
 * Declares the screen-light views as public final fields and inflates
 * R.layout.activity_screen_light into a binding. The one-argument inflate passes DataBindingUtil's
 * default component to the two-argument form. That form hands the layout id to
 * ViewDataBinding.inflateInternal, which creates the concrete binding for that layout.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

/**
 * Typed holder for the views of R.layout.activity_screen_light. bgMain is the layout root itself.
 */
public abstract class ActivityScreenLightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ConstraintLayout bgMain;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFlash;

  @NonNull
  public final HSLColorPickerSeekBar pickColor;

  /**
   * Only the generated subclass calls this, with the views in this parameter order; each is stored
   * as given.
   */
  protected ActivityScreenLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner,
      ConstraintLayout bgMain,
      AppCompatImageView imgBack,
      AppCompatImageView imgFlash,
      HSLColorPickerSeekBar pickColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bgMain = bgMain;
    this.imgBack = imgBack;
    this.imgFlash = imgFlash;
    this.pickColor = pickColor;
  }

  @NonNull
  public static ActivityScreenLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the root comes back detached and the
    // caller must attach it or set it as content.
    return ViewDataBinding.<ActivityScreenLightBinding>inflateInternal(inflater, R.layout.activity_screen_light, null, false, component);
  }
}
