package com.torreza.flashalert.torch.light.extention

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide

/**
 * Runs action on a tap, ignoring further taps for interval ms so a double tap acts once.
 */
fun View.onClick(interval: Long = 500, action: () -> Unit) {
    var nextAllowed = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now >= nextAllowed) {
            nextAllowed = now + interval
            action()
        }
    }
}

/**
 * Runs action on a tap.
 */
fun View.longClick(action: () -> Unit) {
    setOnClickListener { action() }
}

fun loadBitMap(imageView: ImageView, icon: Bitmap?) {
    Glide.with(imageView.context).load(icon).into(imageView)
}
