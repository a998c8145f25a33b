/*
 * Finds an installed-app row's icon and name through the id-to-slot table and passes them to
 * ItemAppInstallBinding. With no data to bind, the dirty flag is the whole state: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;

/**
 * Binds one installed-app row. There are no variables, so only the dirty flag is tracked.
 */
public class ItemAppInstallBindingImpl extends ItemAppInstallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag. The ids below fill slots 1 to 2.
        sViewsWithIds = new SparseIntArray();
        // Here slot order and constructor order agree: icon is 1, name is 2.
        sViewsWithIds.put(R.id.img_app, 1);
        sViewsWithIds.put(R.id.txt_name_app, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits are set at first; the constructor's invalidateAll leaves just bit 0.
     */
    private long mDirtyFlags = -1L;

    public ItemAppInstallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, one more than the highest slot used (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAppInstallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match ItemAppInstallBinding's constructor.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag now that mapBindings has found the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so that executeBindings runs once after construction.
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
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
