// Stand-in for the Alerter library (com.tapadoo.alerter), which the Maven registry does not serve.
// Written from the app's callers (utils/components/general/Helper.kt): only the members they use.
// It shows a banner on top of the activity's content view, hides it on a tap or after a few seconds.
package com.tapadoo.alerter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

class Alerter private constructor(private val activity: Activity, @LayoutRes layoutRes: Int?) {

    /** The banner's root; it holds either the caller's layout or the default title/text views. */
    private val alertView = FrameLayout(activity)
    private var titleView: TextView? = null
    private var textView: TextView? = null

    /** The inflated custom layout (or the default content), so callers can findViewById inside it. */
    var layoutContainer: View? = null
        private set

    init {
        alertView.tag = ALERT_TAG
        alertView.isClickable = true
        alertView.setOnClickListener { hide() }
        if (layoutRes != null) {
            layoutContainer = LayoutInflater.from(activity).inflate(layoutRes, alertView, false)
        } else {
            val pad = dp(16)
            alertView.setBackgroundColor(Color.DKGRAY)
            val content = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(pad, pad, pad, pad)
            }
            titleView = TextView(activity).apply {
                setTextColor(Color.WHITE)
                setTypeface(typeface, Typeface.BOLD)
                textSize = 16f
                visibility = View.GONE
            }
            textView = TextView(activity).apply {
                setTextColor(Color.WHITE)
                textSize = 14f
                visibility = View.GONE
            }
            content.addView(titleView)
            content.addView(textView)
            layoutContainer = content
        }
        alertView.addView(layoutContainer)
    }

    fun setBackgroundColorRes(@ColorRes colorRes: Int): Alerter {
        alertView.setBackgroundColor(ContextCompat.getColor(activity, colorRes))
        return this
    }

    fun setBackgroundDrawable(drawable: Drawable): Alerter {
        alertView.background = drawable
        return this
    }

    fun setTitle(title: CharSequence): Alerter {
        titleView?.apply {
            text = title
            visibility = View.VISIBLE
        }
        return this
    }

    fun setText(text: CharSequence): Alerter {
        textView?.apply {
            this.text = text
            visibility = View.VISIBLE
        }
        return this
    }

    /** Adds the banner at the top of the activity's content, replacing an alert already shown. */
    fun show(): Alerter {
        activity.runOnUiThread {
            val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return@runOnUiThread
            root.findViewWithTag<View>(ALERT_TAG)?.let { root.removeView(it) }
            root.addView(
                alertView,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP
                )
            )
            alertView.postDelayed({ hide() }, DURATION_MS)
        }
        return this
    }

    private fun hide() {
        (alertView.parent as? ViewGroup)?.removeView(alertView)
    }

    private fun dp(value: Int): Int = (value * activity.resources.displayMetrics.density).toInt()

    companion object {
        private const val ALERT_TAG = "com.tapadoo.alerter.Alerter"
        private const val DURATION_MS = 3000L

        /** An alert with a title and text. */
        @JvmStatic
        fun create(activity: Activity): Alerter = Alerter(activity, null)

        /** An alert showing the given layout. */
        @JvmStatic
        fun create(activity: Activity, @LayoutRes layoutRes: Int): Alerter = Alerter(activity, layoutRes)
    }
}
