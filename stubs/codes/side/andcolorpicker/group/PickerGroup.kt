// Stand-in for codes.side:andcolorpicker (not served): pickers registered together, one set of
// listeners told of each change.
package codes.side.andcolorpicker.group

import codes.side.andcolorpicker.view.picker.ColorSeekBar

class PickerGroup<C> {
    internal val listeners = mutableListOf<ColorSeekBar.DefaultOnColorPickListener<ColorSeekBar<C>, C>>()

    fun addListener(listener: ColorSeekBar.DefaultOnColorPickListener<ColorSeekBar<C>, C>) {
        listeners += listener
    }
}

fun <C> PickerGroup<C>.registerPickers(vararg pickers: ColorSeekBar<C>) {
    pickers.forEach { it.group = this }
}
