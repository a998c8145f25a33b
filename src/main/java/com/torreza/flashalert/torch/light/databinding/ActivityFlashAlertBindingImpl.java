/*
 * Concrete binding for activity_flash_alert. mapBindings fills a 13-slot array: slot 0 is the root
 * ConstraintLayout, 1 the ad frame, 2 the root of an included layout, and 3 to 12 the views listed
 * by id in sViewsWithIds. The constructor casts the slots into the parent's fields, wraps slot 2
 * in AdsNativeShimerNoMediaBinding and schedules one binding pass. With no variables, that pass
 * only clears a dirty flag.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;

public class ActivityFlashAlertBindingImpl extends ActivityFlashAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to array slots. Slots 0, 1 and 2 have no entry because those views are found
        // through the layout's binding tags rather than by id.
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.layout_ads, 4);
        sViewsWithIds.put(R.id.layout_native, 5);
        sViewsWithIds.put(R.id.txt_screen_light, 6);
        sViewsWithIds.put(R.id.txt_camera, 7);
        sViewsWithIds.put(R.id.txt_mode, 8);
        sViewsWithIds.put(R.id.img_flash_light, 9);
        sViewsWithIds.put(R.id.txt_status, 10);
        sViewsWithIds.put(R.id.img_compass, 11);
        sViewsWithIds.put(R.id.bg_compass, 12);
    }
    // all flags dirty until the first binding pass
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included layout, or null when slot 2 was empty.
     */
    private final com.torreza.flashalert.torch.light.databinding.AdsNativeShimerNoMediaBinding mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFlashAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, which holds bgCompass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFlashAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order: bgCompass is
        // slot 12, frAds slot 1 and imgBack slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // frAds is reached through a binding tag, so that tag is cleared after lookup, as the
        // root's is below.
        this.frAds.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps the included layout's root view in its own binding; bind expects a view from that
        // included layout.
        this.mboundView1 = bindings[2] != null ? com.torreza.flashalert.torch.light.databinding.AdsNativeShimerNoMediaBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind. hasPendingBindings stays true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, but nothing is stored because the layout declares
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so the pass just resets the flag.
            mDirtyFlags = 0;
        }
    }
}
