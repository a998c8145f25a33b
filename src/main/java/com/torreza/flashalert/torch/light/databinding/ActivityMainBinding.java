/*
 * Holds typed references to the main screen layout: a root constraint layout, a settings image, a
 * title text, a view pager and a tab layout, all public final. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.activity_main. DataBindingUtil's default component is used
 * when none is passed, and the component-taking overloads are deprecated.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torreza.flashalert.torch.light.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csMain;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this. The views are stored exactly as passed, and nothing is checked
   * against the NonNull markers.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csMain, AppCompatImageView imgSetting, TabLayout tabLayout,
      AppCompatTextView txtTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csMain = csMain;
    this.imgSetting = imgSetting;
    this.tabLayout = tabLayout;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main under root, attaching only when attachToRoot is true, and
    // casts the resulting binding to this type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root view
    // where needed.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
