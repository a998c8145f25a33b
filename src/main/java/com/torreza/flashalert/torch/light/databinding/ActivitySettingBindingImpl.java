/*
 * Maps the settings layout into eleven slots and tracks one dirty flag. mapBindings fills slot 0
 * from the root's tag and slots 1 to 10 from the id table. The private constructor casts those
 * into the parent's fields, keeps the LinearLayout root as mboundView0, clears its tag, registers
 * the binding on it and invalidates. With no expressions to evaluate, executeBindings() only
 * resets the flag.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;

/**
 * Binds the settings screen. There are no variables, so only the dirty flag is tracked.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag. The ids below fill slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        // For example, banner maps to slot 10, so bindings[10] is cast to FrameLayout and passed
        // as the first view argument, the parent's banner field.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.img_rate, 2);
        sViewsWithIds.put(R.id.txt_rate, 3);
        sViewsWithIds.put(R.id.txt_feed_back, 4);
        sViewsWithIds.put(R.id.img_privacy_policy, 5);
        sViewsWithIds.put(R.id.txt_privacy_policy, 6);
        sViewsWithIds.put(R.id.btnLanguage, 7);
        sViewsWithIds.put(R.id.tvShareApp, 8);
        sViewsWithIds.put(R.id.ln_banner, 9);
        sViewsWithIds.put(R.id.banner, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The constructor's invalidateAll() sets this to 0x1 before use.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, one more than the highest slot used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match ActivitySettingBinding's constructor.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
        );
        // The root is a LinearLayout here; a root of another type would make this cast throw
        // ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings(); hasPendingBindings() stays true until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 makes hasPendingBindings() false until the next invalidateAll().
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
