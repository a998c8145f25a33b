/*
 * Binds the views of the flash-light screen layout into typed fields, with no data variables or
 * expressions. The static table gives each view id a slot index, and the public constructor asks
 * mapBindings to walk the root into a 32-slot array. The private constructor casts those slots
 * into the parent's fields, captures the root and the ad placeholder, and marks the binding dirty.
 * mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;
import com.google.android.material.slider.Slider;
import com.skydoves.expandablelayout.ExpandableLayout;

public class ActivityFlasjLightBindingImpl extends ActivityFlasjLightBinding {

    /**
     * No included layouts are listed, so slot 2 arrives as a plain view and is wrapped by hand in
     * the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the bindings array. Slots 0 to 2 have
        // no entry because they are filled without one. 31 is the highest slot, which is why
        // mapBindings is asked for 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_toolbar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.rl_on_off, 5);
        sViewsWithIds.put(R.id.check_on_off, 6);
        sViewsWithIds.put(R.id.txt_mode, 7);
        sViewsWithIds.put(R.id.layout_ads, 8);
        sViewsWithIds.put(R.id.layout_native, 9);
        sViewsWithIds.put(R.id.cs_incoming_call, 10);
        sViewsWithIds.put(R.id.img_incoming, 11);
        sViewsWithIds.put(R.id.txt_incoming, 12);
        sViewsWithIds.put(R.id.switch_call, 13);
        sViewsWithIds.put(R.id.cs_notification_sms, 14);
        sViewsWithIds.put(R.id.img_notification_sms, 15);
        sViewsWithIds.put(R.id.txt_notification_sms, 16);
        sViewsWithIds.put(R.id.switch_sms, 17);
        sViewsWithIds.put(R.id.rl_select_app, 18);
        sViewsWithIds.put(R.id.txt_select_app, 19);
        sViewsWithIds.put(R.id.img_next_select_app, 20);
        sViewsWithIds.put(R.id.cs_flash, 21);
        sViewsWithIds.put(R.id.expandable, 22);
        sViewsWithIds.put(R.id.img_flash_speed, 23);
        sViewsWithIds.put(R.id.txt_flash_speed, 24);
        sViewsWithIds.put(R.id.txt_number_speed, 25);
        sViewsWithIds.put(R.id.slider, 26);
        sViewsWithIds.put(R.id.btn_test, 27);
        sViewsWithIds.put(R.id.rl_advance_settings, 28);
        sViewsWithIds.put(R.id.img_setting, 29);
        sViewsWithIds.put(R.id.img_next_advance_settings, 30);
        sViewsWithIds.put(R.id.fr_visible, 31);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final AdsNativeShimerNoMediaBinding mboundView1;

    /**
     * Starts with all bits set, so a fresh binding reports pending work even before invalidateAll
     * runs. Afterwards only 0x1 is ever stored, and zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityFlasjLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run first because the super call in the private constructor takes the
        // filled array's entries as its arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityFlasjLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position, so each cast must line up with the matching parameter
        // of the parent constructor. For example, btn_test maps to slot 27 in the table above, so
        // bindings[27] goes first as the button. A wrong index shows up as a ClassCastException or
        // as the wrong view in a field.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[27]
                , (Switch) bindings[6]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[14]
                , (ExpandableLayout) bindings[22]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[31]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[30]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[29]
                , (ConstraintLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[28]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[18]
                , (Slider) bindings[26]
                , (Switch) bindings[13]
                , (Switch) bindings[17]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[12]
                , (TextView) bindings[7]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[19]
        );
        // The ad frame and root tags are cleared once those views are captured, which leaves the
        // tags free for other use.
        this.frAds.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 stays null when the inflated layout has no such view, and mboundView1 is then
        // left null instead of bound.
        this.mboundView1 = bindings[2] != null ? AdsNativeShimerNoMediaBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because this binding has a single dirty bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists whose change
        // could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since there are no expressions to evaluate.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
