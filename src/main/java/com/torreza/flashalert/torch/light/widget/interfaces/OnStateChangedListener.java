/*
 * Callback through which a view reports a change of state as an integer result.
 */
package com.torreza.flashalert.torch.light.widget.interfaces;

import android.view.View;

public interface OnStateChangedListener {
    void onStateChanged(View toggleableView, int result);
}
