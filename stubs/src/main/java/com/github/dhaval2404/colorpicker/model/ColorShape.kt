// Stand-in for the dhaval2404 ColorPicker library (com.github.dhaval2404.colorpicker), which the Maven registry
// does not serve. Written from the app's caller (features/storage/.../AddNewProductFragment.kt): only the
// members it uses.
package com.github.dhaval2404.colorpicker.model

/** The shape of the colour swatches in [com.github.dhaval2404.colorpicker.ColorPickerDialog]. */
enum class ColorShape {
    CIRCLE,
    SQUARE
}
