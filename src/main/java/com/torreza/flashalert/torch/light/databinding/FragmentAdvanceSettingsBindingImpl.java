/*
 * Maps the advanced-settings layout into 38 slots and keeps one dirty flag. mapBindings fills slot
 * 0 from the root's tag and slots 1 to 37 from the id table below. The private constructor casts
 * slots 1 to 37 into the parent's constructor in that parent's parameter order, then registers the
 * binding on the root and invalidates. No expressions are bound, so executeBindings() only clears
 * the flag, and setVariable and onFieldChange do nothing.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;
import com.google.android.material.slider.Slider;

/**
 * Named by the app's mapper for fragment_advance_settings. No code inflates that layout; only the
 * constructor the mapper calls is here.
 */
public class FragmentAdvanceSettingsBindingImpl extends FragmentAdvanceSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root. The ids below fill slots 1 to 37.
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot number, and that number is the index the private constructor
        // reads for that view. Changing a number here means changing the matching bindings[...]
        // index below.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.cs_do_not_disturb, 2);
        sViewsWithIds.put(R.id.img_do_not_disturb, 3);
        sViewsWithIds.put(R.id.txt_do_not_disturb, 4);
        sViewsWithIds.put(R.id.sw_not_disturb, 5);
        sViewsWithIds.put(R.id.txt_turn_off_time, 6);
        sViewsWithIds.put(R.id.txt_turn_off, 7);
        sViewsWithIds.put(R.id.txt_from, 8);
        sViewsWithIds.put(R.id.rl_from, 9);
        sViewsWithIds.put(R.id.txt_date_form, 10);
        sViewsWithIds.put(R.id.txt_to, 11);
        sViewsWithIds.put(R.id.rl_to, 12);
        sViewsWithIds.put(R.id.txt_date_to, 13);
        sViewsWithIds.put(R.id.cs_battery, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.img_battery, 16);
        sViewsWithIds.put(R.id.txt_battery, 17);
        sViewsWithIds.put(R.id.sw_battery_save, 18);
        sViewsWithIds.put(R.id.rl_percent, 19);
        sViewsWithIds.put(R.id.txt_turn_off_if, 20);
        sViewsWithIds.put(R.id.txt_percent, 21);
        sViewsWithIds.put(R.id.slider, 22);
        sViewsWithIds.put(R.id.cs_disable, 23);
        sViewsWithIds.put(R.id.img_disable, 24);
        sViewsWithIds.put(R.id.txt_when_using, 25);
        sViewsWithIds.put(R.id.sw_disable_use_phone, 26);
        sViewsWithIds.put(R.id.img_enable, 27);
        sViewsWithIds.put(R.id.txt_enable, 28);
        sViewsWithIds.put(R.id.layoutNormal, 29);
        sViewsWithIds.put(R.id.txt_normal, 30);
        sViewsWithIds.put(R.id.checkBox_normal, 31);
        sViewsWithIds.put(R.id.layoutVibrate, 32);
        sViewsWithIds.put(R.id.txt_vibrate, 33);
        sViewsWithIds.put(R.id.checkBox_vibrate, 34);
        sViewsWithIds.put(R.id.layoutSilent, 35);
        sViewsWithIds.put(R.id.txt_silent, 36);
        sViewsWithIds.put(R.id.checkBox_silent, 37);
    }

    /**
     * The constructor's invalidateAll() replaces this with 0x1 before use; 0x1 is the only bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentAdvanceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots, one more than the highest slot used (37).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * Every slot from 1 to 37 is passed exactly once, and slot 0 is not passed. For example,
     * sw_not_disturb is slot 5, so (Switch) bindings[5] is the 22nd view argument. Each cast must
     * match that view's type in the layout, or construction throws ClassCastException.
     */
    private FragmentAdvanceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match FragmentAdvanceSettingsBinding's constructor.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[31]
                , (CheckBox) bindings[37]
                , (CheckBox) bindings[34]
                , (ConstraintLayout) bindings[14]
                , (RelativeLayout) bindings[23]
                , (ConstraintLayout) bindings[2]
                , (Guideline) bindings[15]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[24]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[27]
                , (ConstraintLayout) bindings[29]
                , (ConstraintLayout) bindings[35]
                , (ConstraintLayout) bindings[32]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[12]
                , (Slider) bindings[22]
                , (Switch) bindings[18]
                , (Switch) bindings[26]
                , (Switch) bindings[5]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[20]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[25]
        );
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty before anyone reads it, so hasPendingBindings() starts true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so this write and the clear in executeBindings() cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the runtime to schedule executeBindings(); the flag stays 0x1 until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only bit 0x1 is ever set, so non-zero means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings() false until the next invalidateAll().
            mDirtyFlags = 0;
        }
    }
}
