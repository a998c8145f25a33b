package com.torreza.flashalert.torch.light.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Named by the app's mapper for fragment_camera, which nothing inflates. */
public class FragmentCameraBindingImpl extends RootOnlyBinding {

    public FragmentCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
