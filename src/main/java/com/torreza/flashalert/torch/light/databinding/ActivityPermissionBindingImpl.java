/*
 * Concrete binding for the permission layout: it gathers the views into a 19-slot array and passes
 * them to the parent constructor. Slots 3 to 18 come from the id table, slot 0 is the root
 * constraint layout and slot 1 is the ad frame. Slot 2 is an ad placeholder, wrapped in a
 * full-shimmer binding when present. With no variables or observed fields, the single dirty flag
 * only tracks whether executeBindings has run since the last invalidateAll.
 */
package com.torreza.flashalert.torch.light.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The highest slot is 18, so mapBindings is asked for 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_permission, 3);
        sViewsWithIds.put(R.id.txt_go, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.img_permission, 6);
        sViewsWithIds.put(R.id.txt_notice_permission_one, 7);
        sViewsWithIds.put(R.id.txt_notice_permission_two, 8);
        sViewsWithIds.put(R.id.rl_call, 9);
        sViewsWithIds.put(R.id.img_call, 10);
        sViewsWithIds.put(R.id.switch_call, 11);
        sViewsWithIds.put(R.id.rl_alert, 12);
        sViewsWithIds.put(R.id.img_alert, 13);
        sViewsWithIds.put(R.id.switch_alert, 14);
        sViewsWithIds.put(R.id.img_notification, 15);
        sViewsWithIds.put(R.id.switch_notification, 16);
        sViewsWithIds.put(R.id.layout_ads, 17);
        sViewsWithIds.put(R.id.layout_native, 18);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final AdsNativeShimerFullBinding mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // img_alert is slot 13 and comes before img_call at slot 10. Same-typed views such as the
        // three switches (slots 14, 11 and 16) would compile in any order, so each index must
        // match the table above.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[17]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[9]
                , (ScrollView) bindings[5]
                , (Switch) bindings[14]
                , (Switch) bindings[11]
                , (Switch) bindings[16]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
        );
        this.frAds.setTag(null);
        // The root is kept privately. It is a ConstraintLayout like layoutAds in slot 17, but it
        // is a separate view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Null when mapBindings did not fill slot 2.
        this.mboundView1 = bindings[2] != null ? AdsNativeShimerFullBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Schedules the first rebind.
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
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag reset happens here, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
