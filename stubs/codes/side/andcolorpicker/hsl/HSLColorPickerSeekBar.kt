// Stand-in for codes.side:andcolorpicker (not served): the HSL hue picker, hue 0..360 at full
// saturation and medium lightness, drawn over a hue gradient.
package codes.side.andcolorpicker.hsl

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import codes.side.andcolorpicker.converter.toColorInt
import codes.side.andcolorpicker.model.IntegerHSLColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar

class HSLColorPickerSeekBar(context: Context, attrs: AttributeSet?) : ColorSeekBar<IntegerHSLColor>(context, attrs) {
    init {
        max = 360
        progressDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, IntArray(7) { IntegerHSLColor(it * 60).toColorInt() }
        )
    }

    override fun colorAt(value: Int) = IntegerHSLColor(value)
}
