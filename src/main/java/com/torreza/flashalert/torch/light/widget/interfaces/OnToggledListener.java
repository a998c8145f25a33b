/*
 * Callback told when a ToggleableView switches, with its new on or off state.
 */
package com.torreza.flashalert.torch.light.widget.interfaces;

import com.torreza.flashalert.torch.light.widget.model.ToggleableView;

public interface OnToggledListener {
    void onSwitched(final ToggleableView toggleableView, final boolean isOn);
}
