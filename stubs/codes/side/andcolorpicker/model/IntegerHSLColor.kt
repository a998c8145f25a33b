// Stand-in for codes.side:andcolorpicker (not served): an HSL colour, hue 0..360, saturation and
// lightness 0..100.
package codes.side.andcolorpicker.model

class IntegerHSLColor(val intH: Int, val intS: Int = 100, val intL: Int = 50)
