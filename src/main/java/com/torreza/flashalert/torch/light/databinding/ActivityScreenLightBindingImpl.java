/*
 * Maps the screen-light views into five slots and keeps one dirty flag. The public constructor has
 * mapBindings fill the slots from the root's tag and the id table. The private one casts each slot
 * into the parent's fields, clears the root tag, records the binding on the root and invalidates.
 * The layout binds no expressions, so a rebind only clears the flag.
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

import com.torreza.flashalert.torch.light.R;
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

/**
 * Binds the screen light. There are no variables or includes, so only the dirty flag is tracked.
 */
public class ActivityScreenLightBindingImpl extends ActivityScreenLightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag. The ids below fill slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.img_flash, 2);
        sViewsWithIds.put(R.id.pick_color, 3);
        sViewsWithIds.put(R.id.banner, 4);
    }

    /**
     * The constructor's invalidateAll() replaces this with 0x1 before any use; 0x1 is the only
     * bit, so any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityScreenLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, one more than the highest slot used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityScreenLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match ActivityScreenLightBinding's constructor.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (HSLColorPickerSeekBar) bindings[3]
        );
        // bgMain is slot 0, the root, so this clears the layout tag mapBindings used to find it.
        this.bgMain.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this lock so a write here and the clear in
        // executeBindings() cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the runtime to schedule executeBindings(); the flag stays 0x1 until then.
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
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings() false until the next invalidateAll().
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
