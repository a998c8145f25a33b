/*
 * Carries rotation-vector x, y, z; toArray keeps that order for SensorManager.
 */
package com.torreza.flashalert.torch.light.widget.widget.compass

data class Rotate(val x: Float, val y: Float, val z: Float) {

    fun toArray() = floatArrayOf(
        x, y, z
    )
}
