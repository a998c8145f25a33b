package com.torreza.flashalert.torch.light.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Named by the app's mapper for item_compass, which nothing inflates. */
public class ItemCompassBindingImpl extends RootOnlyBinding {

    public ItemCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
