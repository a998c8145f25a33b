package com.torreza.flashalert.torch.light.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Named by the app's mapper for fragment_flash_light, which nothing inflates. */
public class FragmentFlashLightBindingImpl extends RootOnlyBinding {

    public FragmentFlashLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
