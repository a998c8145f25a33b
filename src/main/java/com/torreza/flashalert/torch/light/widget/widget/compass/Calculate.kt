/*
 * Normalizes a heading via (360 + degrees) % 360, so -90 becomes 270.
 */
package com.torreza.flashalert.torch.light.widget.widget.compass

class Calculate(val degrees: Float) {
    private var degreesCalculate: Float = calculateAngle()

    private fun calculateAngle(): Float {
        return (360 + degrees) % 360
    }
}
