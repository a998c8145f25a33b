/*
 * Binds the activity_advance_setting layout. A static table gives each view id a slot in an array;
 * mapBindings walks the root view and fills an array of 42 slots, and the private constructor
 * casts those slots into the typed fields of ActivityAdvanceSettingBinding. Slot 0 is the root
 * ConstraintLayout, slot 1 becomes frAds and slot 2, when present, is wrapped as
 * AdsNativeShimerNoMediaBinding. The layout has no variables or expressions, so a rebind only
 * clears mDirtyFlags.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torreza.flashalert.torch.light.R;

public class ActivityAdvanceSettingBindingImpl extends ActivityAdvanceSettingBinding {

    /**
     * Null, so mapBindings is given no table of included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 3 to 41; slots 0 to 2 are not listed here. E.g. R.id.slider
     * maps to slot 24, which the constructor casts to Slider for the slider field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.cs_do_not_disturb, 4);
        sViewsWithIds.put(R.id.img_do_not_disturb, 5);
        sViewsWithIds.put(R.id.txt_do_not_disturb, 6);
        sViewsWithIds.put(R.id.sw_not_disturb, 7);
        sViewsWithIds.put(R.id.txt_turn_off_time, 8);
        sViewsWithIds.put(R.id.txt_turn_off, 9);
        sViewsWithIds.put(R.id.txt_from, 10);
        sViewsWithIds.put(R.id.rl_from, 11);
        sViewsWithIds.put(R.id.txt_date_form, 12);
        sViewsWithIds.put(R.id.txt_to, 13);
        sViewsWithIds.put(R.id.rl_to, 14);
        sViewsWithIds.put(R.id.txt_date_to, 15);
        sViewsWithIds.put(R.id.cs_battery, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.img_battery, 18);
        sViewsWithIds.put(R.id.txt_battery, 19);
        sViewsWithIds.put(R.id.sw_battery_save, 20);
        sViewsWithIds.put(R.id.rl_percent, 21);
        sViewsWithIds.put(R.id.txt_turn_off_if, 22);
        sViewsWithIds.put(R.id.txt_percent, 23);
        sViewsWithIds.put(R.id.slider, 24);
        sViewsWithIds.put(R.id.layout_ads, 25);
        sViewsWithIds.put(R.id.layout_native, 26);
        sViewsWithIds.put(R.id.cs_disable, 27);
        sViewsWithIds.put(R.id.img_disable, 28);
        sViewsWithIds.put(R.id.txt_when_using, 29);
        sViewsWithIds.put(R.id.sw_disable_use_phone, 30);
        sViewsWithIds.put(R.id.img_enable, 31);
        sViewsWithIds.put(R.id.txt_enable, 32);
        sViewsWithIds.put(R.id.layoutNormal, 33);
        sViewsWithIds.put(R.id.txt_normal, 34);
        sViewsWithIds.put(R.id.checkBox_normal, 35);
        sViewsWithIds.put(R.id.layoutVibrate, 36);
        sViewsWithIds.put(R.id.txt_vibrate, 37);
        sViewsWithIds.put(R.id.checkBox_vibrate, 38);
        sViewsWithIds.put(R.id.layoutSilent, 39);
        sViewsWithIds.put(R.id.txt_silent, 40);
        sViewsWithIds.put(R.id.checkBox_silent, 41);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 0x1 and executeBindings later clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stays null when slot 2 is empty.
     */
    @Nullable
    private final com.torreza.flashalert.torch.light.databinding.AdsNativeShimerNoMediaBinding mboundView1;

    public ActivityAdvanceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the slot count, 0 through 41, covering the root, slots 1 and 2 and the 39 listed
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityAdvanceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order; e.g. the second
        // argument, checkBoxSilent, takes slot 41 and the third, checkBoxVibrate, slot 38. Moving
        // a slot or an argument binds the wrong view or fails on the cast.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[35]
                , (android.widget.CheckBox) bindings[41]
                , (android.widget.CheckBox) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[14]
                , (com.google.android.material.slider.Slider) bindings[24]
                , (android.widget.Switch) bindings[20]
                , (android.widget.Switch) bindings[30]
                , (android.widget.Switch) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        );
        // The tags on frAds and the root are cleared once the slots have been read.
        this.frAds.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object localViewDataBinding = bindings[2];
        // Slot 2 holds a plain View; when present it is wrapped in its own binding object,
        // otherwise null is kept.
        this.mboundView1 = (com.torreza.flashalert.torch.light.databinding.AdsNativeShimerNoMediaBinding) (localViewDataBinding != null ? com.torreza.flashalert.torch.light.databinding.AdsNativeShimerNoMediaBinding.bind((android.view.View) localViewDataBinding) : null);
        // Stores this binding on the root so a later lookup for the same root finds it.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used, since there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it; the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, the superclass having been given 0, so no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
}
