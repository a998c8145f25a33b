/*
 * Concrete binding for activity_flash_light_alert. mapBindings fills a 12-slot array. Slot 0 is
 * the root ConstraintLayout and also the parent's csMain field, slot 1 the ad frame, and slot 2
 * the root of an included layout wrapped in AdsNativeShimerFullBinding. Slots 3 to 11 hold the
 * views listed in sViewsWithIds. No variables are declared, so the binding pass only clears a
 * dirty flag.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;

public class ActivityFlashLightAlertBindingImpl extends ActivityFlashLightAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 have no entry here because those views carry binding tags and are found
        // without an id.
        sViewsWithIds.put(R.id.img_setting, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.rl_flash_alert, 5);
        sViewsWithIds.put(R.id.img_flash_alert, 6);
        sViewsWithIds.put(R.id.txt_flash_alert, 7);
        sViewsWithIds.put(R.id.rl_flash_light, 8);
        sViewsWithIds.put(R.id.img_flash_light, 9);
        sViewsWithIds.put(R.id.layout_ads, 10);
        sViewsWithIds.put(R.id.layout_native, 11);
    }
    // all flags dirty until the first binding pass
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included layout in slot 2, or null when that slot was empty. No separate root
     * field is kept, because csMain already holds slot 0.
     */
    private final com.torreza.flashalert.torch.light.databinding.AdsNativeShimerFullBinding mboundView1;

    public ActivityFlashLightAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one past the highest slot, 11, which holds layoutNative.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFlashLightAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters: csMain is slot 0, frAds 1,
        // imgFlashAlert 6, imgFlashLight 9 and imgSetting 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings read on the root and the ad frame.
        this.csMain.setTag(null);
        this.frAds.setTag(null);
        // bind is handed the included layout's root view and expects it to come from that layout.
        this.mboundView1 = bindings[2] != null ? com.torreza.flashalert.torch.light.databinding.AdsNativeShimerFullBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no views to update and only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
