package com.torreza.flashalert.torch.light.widget.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that switches on and off; OnToggledListener reports it.
 */
public class ToggleableView extends View {

    public ToggleableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
