package com.torreza.flashalert.torch.light.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Named by the app's mapper for fragment_selected_app, which nothing inflates. */
public class FragmentSelectedAppBindingImpl extends RootOnlyBinding {

    public FragmentSelectedAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
