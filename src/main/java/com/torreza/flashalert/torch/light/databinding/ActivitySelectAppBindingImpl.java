/*
 * Maps the select-app layout into seven slots and tracks a single dirty flag. The public
 * constructor gets the slots from mapBindings using the root tag and the id table. The private
 * constructor casts slots 1 to 6 into the parent's fields and keeps slot 0 as mboundView0, then
 * untags the root, registers the binding on it and invalidates. Nothing is bound by expression, so
 * executeBindings() only resets the flag.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torreza.flashalert.torch.light.R;

/**
 * Binds the app selection screen. There are no variables, so only the dirty flag is tracked.
 */
public class ActivitySelectAppBindingImpl extends ActivitySelectAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag. The ids below fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        // For example, img_back maps to slot 1, so bindings[1] is cast to AppCompatImageView and
        // becomes imgBack, the fourth view argument below.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.btnCheckAll, 2);
        sViewsWithIds.put(R.id.recyclerViewAllApp, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
        sViewsWithIds.put(R.id.fr_ads, 6);
    }

    /**
     * The root, slot 0; it is read here just to clear its layout tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The constructor's invalidateAll() sets this to 0x1 before use.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, one more than the highest slot used (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySelectAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match ActivitySelectAppBinding's constructor.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (FrameLayout) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag mapBindings matched on, after the slots are filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings() is true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only bit 0x1 is ever set, so this tests whether a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
