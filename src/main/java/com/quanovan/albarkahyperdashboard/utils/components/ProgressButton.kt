/*
 * Drives a button layout through a loading state and a timed result. btnActivated shows the
 * progress bar in place of the label. Either finish method then, on the main thread, shows a green
 * or red background with a done or fail string, waits two seconds, and restores the normal
 * background, the caller's label and, if given, a text style.
 */
package com.quanovan.albarkahyperdashboard.utils.components

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.quanovan.albarkahyperdashboard.databinding.BtnProgressBinding
import com.quanovan.resources.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressButton(
    private val context: Context,
    private val progressBtnLayoutBinding: BtnProgressBinding
) {
    /**
     * Same object as the constructor parameter; every method reaches the views through this field.
     */
    private var binding: BtnProgressBinding = progressBtnLayoutBinding

    fun btnActivated() {
        binding.progressBar2.visibility = View.VISIBLE
        binding.textView.visibility = View.GONE
    }

    fun btnFinishedSuccessfully(btnText: String, style: Int?) {
        // The main dispatcher keeps view changes on the UI thread while delay suspends without
        // blocking it. Each call launches its own coroutine, so two calls within two seconds both
        // run, and the later restore is the one left showing.
        CoroutineScope(Dispatchers.Main).launch {
            // mutate() gives this view its own drawable state, so changes do not reach other views
            // built from the same resource.
            binding.constraintsLayout.background =
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.btn_green,
                    context.theme
                )?.mutate()

            binding.progressBar2.visibility = View.GONE
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = context.getString(R.string.done)

            delay(2000)

            binding.constraintsLayout.background =
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.btn_style,
                    context.theme
                )?.mutate()
            binding.progressBar2.visibility = View.GONE
            binding.textView.text = btnText
            // A null style leaves the label's current text appearance as it is.
            if (style != null) {
                binding.textView.setTextAppearance(context, style)
            }
        }
    }

    fun btnFinishedFailed(btnText: String, style: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            binding.constraintsLayout.background =
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.btn_red,
                    context.theme
                )?.mutate()

            binding.progressBar2.visibility = View.GONE
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = context.getString(R.string.fail)
            delay(2000)
            binding.constraintsLayout.background =
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.btn_style,
                    context.theme
                )?.mutate()
            binding.progressBar2.visibility = View.GONE
            binding.textView.text = btnText
            if (style != null) {
                binding.textView.setTextAppearance(context, style)
            }
        }
    }
}
