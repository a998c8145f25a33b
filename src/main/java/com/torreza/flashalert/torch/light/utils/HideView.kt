package com.torreza.flashalert.torch.light.utils

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hides the navigation bar and system gestures until a swipe brings them back, as the activities'
 * onResume does.
 */
fun Activity.hideNavigationBar(){
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.navigationBars())
    controller.hide(WindowInsetsCompat.Type.systemGestures())
}
