/*
 * Declares the generated data-binding type for R.layout.layout_rating_dialog. It exposes a rating
 * button, five image views and several text views as final fields that a subclass fills in. The
 * static inflate overloads create the view tree from that layout, and bind attaches to a tree that
 * already exists. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers can leave the deprecated component forms
 * alone.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;

public abstract class LayoutRatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRating;

  @NonNull
  public final AppCompatImageView imv1;

  @NonNull
  public final AppCompatImageView imv2;

  @NonNull
  public final AppCompatImageView imv3;

  @NonNull
  public final AppCompatImageView imv4;

  @NonNull
  public final AppCompatImageView imv5;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGreat;

  @NonNull
  public final TextView tvPoor;

  @NonNull
  public final AppCompatTextView tvQuote;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVeryLoveIt;

  @NonNull
  public final TextView tvVeryPoor;

  /**
   * Only subclasses call this, passing views already looked up from the inflated tree. Each
   * argument is stored unchanged in the field it fills, so argument order must match the fields.
   * _localFieldCount goes to ViewDataBinding as given.
   */
  protected LayoutRatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRating, AppCompatImageView imv1, AppCompatImageView imv2,
      AppCompatImageView imv3, AppCompatImageView imv4, AppCompatImageView imv5,
      AppCompatTextView tvClose, TextView tvGood, TextView tvGreat, TextView tvPoor,
      AppCompatTextView tvQuote, AppCompatTextView tvTitle, TextView tvVeryLoveIt,
      TextView tvVeryPoor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRating = btnRating;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imv4 = imv4;
    this.imv5 = imv5;
    this.tvClose = tvClose;
    this.tvGood = tvGood;
    this.tvGreat = tvGreat;
    this.tvPoor = tvPoor;
    this.tvQuote = tvQuote;
    this.tvTitle = tvTitle;
    this.tvVeryLoveIt = tvVeryLoveIt;
    this.tvVeryPoor = tvVeryPoor;
  }

  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the inflated tree is added to root or
    // only takes its layout parameters from root.
    return ViewDataBinding.<LayoutRatingDialogBinding>inflateInternal(inflater, R.layout.layout_rating_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree stays detached, so the caller must place getRoot() in a window or
    // dialog itself.
    return ViewDataBinding.<LayoutRatingDialogBinding>inflateInternal(inflater, R.layout.layout_rating_dialog, null, false, component);
  }

  public static LayoutRatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_rating_dialog; the layout id picks the concrete
    // binding, and the result is cast to this abstract type.
    return (LayoutRatingDialogBinding)bind(component, view, R.layout.layout_rating_dialog);
  }
}
