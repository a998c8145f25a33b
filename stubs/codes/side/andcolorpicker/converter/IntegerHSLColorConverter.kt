// Stand-in for codes.side:andcolorpicker (not served): the RGB colour int of an HSL colour.
package codes.side.andcolorpicker.converter

import androidx.core.graphics.ColorUtils
import codes.side.andcolorpicker.model.IntegerHSLColor

fun IntegerHSLColor.toColorInt(): Int =
    ColorUtils.HSLToColor(floatArrayOf(intH.toFloat(), intS / 100f, intL / 100f))
