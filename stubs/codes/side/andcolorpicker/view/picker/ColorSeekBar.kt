// Stand-in for codes.side:andcolorpicker (not served): a seek bar whose position is a colour;
// moving it tells the listeners of its PickerGroup.
package codes.side.andcolorpicker.view.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import codes.side.andcolorpicker.group.PickerGroup

abstract class ColorSeekBar<C>(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {
    internal var group: PickerGroup<C>? = null

    protected abstract fun colorAt(value: Int): C

    init {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val color = colorAt(progress)
                group?.listeners?.forEach { it.onColorChanged(this@ColorSeekBar, color, progress) }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    open class DefaultOnColorPickListener<S : ColorSeekBar<C>, C> {
        open fun onColorChanged(picker: S, color: C, value: Int) {}
    }
}
