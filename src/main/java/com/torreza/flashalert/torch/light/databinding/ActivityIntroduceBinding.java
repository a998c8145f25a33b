/*
 * Holds typed references to the introduction screen layout: the ad frame and ad containers, the
 * pager, the page dots indicator and the next label. Every static inflate and bind overload
 * funnels into ViewDataBinding with R.layout.activity_introduce. The overloads without a component
 * fill in DataBindingUtil's default component, and the component-taking ones are deprecated.
 * ActivityIntroduceBindingImpl resolves the views and hands them to the protected constructor.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torreza.flashalert.torch.light.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutNative;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final DotsIndicator wormDotsIndicator;

  /**
   * Only subclasses call this. It forwards the root and the local field count to ViewDataBinding
   * and stores each view as given, with nothing checked against the NonNull markers.
   */
  protected ActivityIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ConstraintLayout layoutAds, RelativeLayout layoutNative,
      TextView txtNext, ViewPager viewpager, DotsIndicator wormDotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.layoutAds = layoutAds;
    this.layoutNative = layoutNative;
    this.txtNext = txtNext;
    this.viewpager = viewpager;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_introduce under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityIntroduceBinding>inflateInternal(inflater, R.layout.activity_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityIntroduceBinding>inflateInternal(inflater, R.layout.activity_introduce, null, false, component);
  }

  public static ActivityIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // R.layout.activity_introduce.
    return (ActivityIntroduceBinding)bind(component, view, R.layout.activity_introduce);
  }
}
