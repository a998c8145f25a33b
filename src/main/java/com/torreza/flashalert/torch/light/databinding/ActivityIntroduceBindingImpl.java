/*
 * Concrete binding for the introduction layout: it locates the views in an 8-slot array and hands
 * them to the parent constructor. Slots 3 to 7 come from the id table, slot 0 is the root
 * LinearLayout and slot 1 is the ad frame. Slot 2 is the ad placeholder, wrapped in its own
 * full-shimmer binding when present. With no variables, the dirty flag only records whether
 * executeBindings has run since the last invalidateAll.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torreza.flashalert.torch.light.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ActivityIntroduceBindingImpl extends ActivityIntroduceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The highest slot is 7, matching the array size of 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.worm_dots_indicator, 4);
        sViewsWithIds.put(R.id.txt_next, 5);
        sViewsWithIds.put(R.id.layout_ads, 6);
        sViewsWithIds.put(R.id.layout_native, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final AdsNativeShimerFullBinding mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor parameters, not slot numbers. For example,
        // layout_ads is slot 6 above and goes second, as the ConstraintLayout.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[5]
                , (ViewPager) bindings[3]
                , (DotsIndicator) bindings[4]
        );
        this.frAds.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Left null when mapBindings did not fill slot 2.
        this.mboundView1 = bindings[2] != null ? AdsNativeShimerFullBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Starts the first rebind, in which executeBindings only resets the flag.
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
        // Any id returns true and nothing is stored, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate. Zero makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
