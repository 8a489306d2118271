// Stand-in for the dhaval2404 ColorPicker library (com.github.dhaval2404.colorpicker), which the Maven registry
// does not serve. Written from the app's caller (features/storage/.../AddNewProductFragment.kt): only the
// members it uses.
package com.github.dhaval2404.colorpicker

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.GridView
import androidx.annotation.ColorInt
import com.github.dhaval2404.colorpicker.model.ColorShape

/**
 * A dialog showing a grid of colour swatches. The default colour is outlined; tapping a swatch
 * closes the dialog and hands the colour (as an int and as "#RRGGBB") to the listener.
 */
class ColorPickerDialog private constructor(
    private val activity: Activity,
    private val title: String?,
    private val colorShape: ColorShape,
    @ColorInt private val defaultColor: Int,
    private val listener: ((color: Int, colorHex: String) -> Unit)?
) {

    fun show() {
        val density = activity.resources.displayMetrics.density
        val size = (48 * density).toInt()
        val gap = (12 * density).toInt()
        val colors = PALETTE.map { Color.parseColor(it) }.let {
            if (defaultColor in it) it else listOf(defaultColor) + it
        }

        var dialog: AlertDialog? = null
        val grid = GridView(activity).apply {
            numColumns = GridView.AUTO_FIT
            columnWidth = size
            stretchMode = GridView.STRETCH_SPACING_UNIFORM
            horizontalSpacing = gap
            verticalSpacing = gap
            setPadding(gap, gap, gap, gap)
            adapter = object : BaseAdapter() {
                override fun getCount() = colors.size
                override fun getItem(position: Int) = colors[position]
                override fun getItemId(position: Int) = position.toLong()
                override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                    val swatch = convertView ?: View(activity).apply {
                        layoutParams = AbsListView.LayoutParams(size, size)
                    }
                    swatch.background = GradientDrawable().apply {
                        shape = if (colorShape == ColorShape.CIRCLE) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
                        setColor(colors[position])
                        val selected = colors[position] == defaultColor
                        setStroke(((if (selected) 3 else 1) * density).toInt().coerceAtLeast(1), if (selected) Color.BLACK else Color.LTGRAY)
                    }
                    return swatch
                }
            }
            setOnItemClickListener { _, _, position, _ ->
                val color = colors[position]
                dialog?.dismiss()
                listener?.invoke(color, String.format("#%06X", 0xFFFFFF and color))
            }
        }

        dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(grid)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    class Builder(private val activity: Activity) {
        private var title: String? = null
        private var colorShape = ColorShape.CIRCLE
        @ColorInt
        private var defaultColor = Color.WHITE
        private var listener: ((color: Int, colorHex: String) -> Unit)? = null

        fun setTitle(title: String): Builder = apply { this.title = title }

        fun setColorShape(colorShape: ColorShape): Builder = apply { this.colorShape = colorShape }

        fun setDefaultColor(@ColorInt color: Int): Builder = apply { defaultColor = color }

        /** [listener] receives the picked colour as an int and as a "#RRGGBB" string. */
        fun setColorListener(listener: (color: Int, colorHex: String) -> Unit): Builder =
            apply { this.listener = listener }

        fun build(): ColorPickerDialog = ColorPickerDialog(activity, title, colorShape, defaultColor, listener)

        fun show() = build().show()
    }

    private companion object {
        /** The colours on offer: a spread of hues in mid and dark shades, plus greys, black and white. */
        val PALETTE = listOf(
            "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
            "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39",
            "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548", "#9E9E9E",
            "#607D8B", "#B71C1C", "#880E4F", "#4A148C", "#1A237E", "#0D47A1",
            "#006064", "#1B5E20", "#F57F17", "#E65100", "#3E2723", "#000000",
            "#FFFFFF"
        )
    }
}
