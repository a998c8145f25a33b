/*
 * Binds the bottom_sheet layout, rooted in a CoordinatorLayout, to typed references for its three
 * check boxes, their icons, row containers, labels and three plain views. The inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and pass it to bind. bind looks
 * up each of the fourteen children in a fixed order and only then casts the root and builds the
 * holder. A missing child makes bind throw a NullPointerException that names the first id not
 * found.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torreza.flashalert.torch.light.R;

public final class BottomSheetBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root returned by getRoot. It is cast only after all child lookups
   * succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox checkBoxMusic;

  @NonNull
  public final CheckBox checkBoxSos;

  @NonNull
  public final CheckBox checkBoxTorch;

  @NonNull
  public final AppCompatImageView imgContinuous;

  @NonNull
  public final AppCompatImageView imgMusicStrobe;

  @NonNull
  public final AppCompatImageView imgRhythm;

  @NonNull
  public final ConstraintLayout layoutMusicStrobe;

  @NonNull
  public final ConstraintLayout layoutSOS;

  @NonNull
  public final ConstraintLayout layoutTorch;

  @NonNull
  public final AppCompatTextView tvTorch;

  @NonNull
  public final AppCompatTextView txtMode;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Arguments are positional and several share a type. checkBoxMusic, checkBoxSos and
   * checkBoxTorch are all CheckBox, and viewThree comes before viewTwo, so swapping same-typed
   * arguments would still compile but wire the wrong views.
   */
  private BottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox checkBoxMusic, @NonNull CheckBox checkBoxSos,
      @NonNull CheckBox checkBoxTorch, @NonNull AppCompatImageView imgContinuous,
      @NonNull AppCompatImageView imgMusicStrobe, @NonNull AppCompatImageView imgRhythm,
      @NonNull ConstraintLayout layoutMusicStrobe, @NonNull ConstraintLayout layoutSOS,
      @NonNull ConstraintLayout layoutTorch, @NonNull AppCompatTextView tvTorch,
      @NonNull AppCompatTextView txtMode, @NonNull View viewOne, @NonNull View viewThree,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.checkBoxMusic = checkBoxMusic;
    this.checkBoxSos = checkBoxSos;
    this.checkBoxTorch = checkBoxTorch;
    this.imgContinuous = imgContinuous;
    this.imgMusicStrobe = imgMusicStrobe;
    this.imgRhythm = imgRhythm;
    this.layoutMusicStrobe = layoutMusicStrobe;
    this.layoutSOS = layoutSOS;
    this.layoutTorch = layoutTorch;
    this.tvTorch = tvTorch;
    this.txtMode = txtMode;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the sheet's own root rather than the parent,
    // which bind needs. Attaching manually afterwards means attachToParent true must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // set. For example, if img_rhythm is missing after the two image lookups before it succeed, id
    // equals R.id.img_rhythm when the exception is built.
    missingId: {
      id = R.id.checkBox_music;
      // findChildViewById skips the root view itself and searches its descendants, returning null
      // when the id is absent.
      CheckBox checkBoxMusic = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMusic == null) {
        break missingId;
      }

      id = R.id.checkBox_sos;
      CheckBox checkBoxSos = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSos == null) {
        break missingId;
      }

      id = R.id.checkBox_torch;
      CheckBox checkBoxTorch = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTorch == null) {
        break missingId;
      }

      id = R.id.img_continuous;
      AppCompatImageView imgContinuous = ViewBindings.findChildViewById(rootView, id);
      if (imgContinuous == null) {
        break missingId;
      }

      id = R.id.img_music_strobe;
      AppCompatImageView imgMusicStrobe = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicStrobe == null) {
        break missingId;
      }

      id = R.id.img_rhythm;
      AppCompatImageView imgRhythm = ViewBindings.findChildViewById(rootView, id);
      if (imgRhythm == null) {
        break missingId;
      }

      id = R.id.layoutMusicStrobe;
      ConstraintLayout layoutMusicStrobe = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicStrobe == null) {
        break missingId;
      }

      id = R.id.layoutSOS;
      ConstraintLayout layoutSOS = ViewBindings.findChildViewById(rootView, id);
      if (layoutSOS == null) {
        break missingId;
      }

      id = R.id.layoutTorch;
      ConstraintLayout layoutTorch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTorch == null) {
        break missingId;
      }

      id = R.id.tvTorch;
      AppCompatTextView tvTorch = ViewBindings.findChildViewById(rootView, id);
      if (tvTorch == null) {
        break missingId;
      }

      id = R.id.txt_mode;
      AppCompatTextView txtMode = ViewBindings.findChildViewById(rootView, id);
      if (txtMode == null) {
        break missingId;
      }

      // Lookup order follows the id names rather than the field order, so view_three is checked
      // before view_two.
      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only here, after every lookup, so a wrong root type
      // surfaces as ClassCastException only once all fourteen children have been found.
      return new BottomSheetBinding((CoordinatorLayout) rootView, checkBoxMusic, checkBoxSos,
          checkBoxTorch, imgContinuous, imgMusicStrobe, imgRhythm, layoutMusicStrobe, layoutSOS,
          layoutTorch, tvTorch, txtMode, viewOne, viewThree, viewTwo);
    }
    // Resolves the last attempted id to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
