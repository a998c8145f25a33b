/*
 * Turns a rotation-vector reading into a compass heading. calculate builds a 3x3 rotation matrix
 * from the Rotate values, remaps its axes to the display's current rotation when a display is
 * given, then takes the azimuth, the first getOrientation value in radians from -π to π. It
 * converts that to degrees and wraps it in Calculate, which shifts negatives into 0–360.
 */
package com.torreza.flashalert.torch.light.widget.widget.compass

import android.hardware.SensorManager
import android.view.Display
import android.view.Surface

object CompassMath {

    fun calculate(rotate: Rotate, display: Display?): Calculate {
        val degrees = Math.toDegrees(
            SensorManager.getOrientation(
                matrixRotate(getRotate(rotate), display),
                FloatArray(3)
            )[0].toDouble()
        )

        return Calculate(degrees.toFloat())
    }

    private fun getRotate(rotate: Rotate): FloatArray {
        // Nine entries make the 3x3 form, the size getOrientation and remapCoordinateSystem read
        // here.
        val rotationMatrix = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotate.toArray())

        return rotationMatrix
    }

    // Remaps the rotation matrix to match the current screen orientation; without a display it
    // stays as it is
    private fun matrixRotate(rotation: FloatArray, display: Display?): FloatArray {
        if (display == null) {
            return rotation
        }
        val worldAxisX: Int
        val worldAxisY: Int

        // Each case swaps the device axes to match the turned screen, e.g. at 90° device Y acts as
        // world X; any other value keeps them as they are.
        when (display.rotation) {
            Surface.ROTATION_90 -> {
                worldAxisX = SensorManager.AXIS_Y
                worldAxisY = SensorManager.AXIS_MINUS_X
            }
            Surface.ROTATION_180 -> {
                worldAxisX = SensorManager.AXIS_MINUS_X
                worldAxisY = SensorManager.AXIS_MINUS_Y
            }
            Surface.ROTATION_270 -> {
                worldAxisX = SensorManager.AXIS_MINUS_Y
                worldAxisY = SensorManager.AXIS_X
            }
            else -> {
                worldAxisX = SensorManager.AXIS_X
                worldAxisY = SensorManager.AXIS_Y
            }
        }

        return matrixRotateCalculate(rotation, worldAxisX, worldAxisY)
    }

    private fun matrixRotateCalculate(rotation: FloatArray, x: Int, y: Int): FloatArray {
        // remapCoordinateSystem needs an output array separate from its input.
        val remappedMatrix = FloatArray(9)
        SensorManager.remapCoordinateSystem(rotation, x, y, remappedMatrix)

        return remappedMatrix
    }
}
