package com.torreza.flashalert.torch.light.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Named by the app's mapper for fragment_flash_alert, which nothing inflates. */
public class FragmentFlashAlertBindingImpl extends RootOnlyBinding {

    public FragmentFlashAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
