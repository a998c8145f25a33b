/*
 * Maps the language layout into five slots and keeps one dirty flag. mapBindings fills slot 0 from
 * the root's tag and slots 1 to 4 from the id table. The private constructor casts them into the
 * parent's fields, keeps the root as mboundView0, clears its tag, registers the binding on it and
 * invalidates. With no expressions, executeBindings() only resets the flag.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torreza.flashalert.torch.light.R;

/**
 * Binds the language screen. There are no variables, so only the dirty flag is tracked.
 */
public class ActivitySelectLanguageBindingImpl extends ActivitySelectLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag. The ids below fill slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        // img_back is slot 1 and img_done slot 2, and the private constructor passes bindings[1]
        // before bindings[2], matching imgBack before imgDone in the parent.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.img_done, 2);
        sViewsWithIds.put(R.id.recyclerview_language, 3);
        sViewsWithIds.put(R.id.fr_ads, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The constructor's invalidateAll() sets this to 0x1 before use.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, one more than the highest slot used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySelectLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match ActivitySelectLanguageBinding's constructor.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag mapBindings matched on.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found again from the view.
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
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 ends the pending state until the next invalidateAll().
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
