/*
 * Wraps common UI and system tasks behind one singleton, so callers pass a Context and get
 * dialogs, banners, window styling, outgoing intents, a cached bitmap file or a connectivity
 * answer. The only shared state is the dialog field: each of the three Dialog builders overwrites
 * it, and closeDialog dismisses whichever dialog was stored last, so it must follow one of them.
 * Window helpers assign decorView systemUiVisibility outright rather than merging, so each call
 * replaces the flags left by the previous one. Methods that need a window either cast the Context
 * to Activity or unwrap it through getActivity.
 */
package com.quanovan.albarkahyperdashboard.utils.components.general

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.tapadoo.alerter.Alerter
import com.quanovan.resources.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

object Helper {
    private const val TAG = "Helper"
    /**
     * Holds the most recent dialog built by ShowLoadingDialog, ShowUpdateDialog or
     * ShowSuccessDialog. An earlier dialog that is still showing loses its reference when a new
     * one is built. Calling closeDialog before any of them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog

    fun loadImage(context: Context, path: String, photo: ImageView) {
        // The same portrait placeholder covers loading, load failure and a null path, so the
        // ImageView always shows an image.
        Glide.with(context)
            .load(path)
            .placeholder(R.drawable.portrait_placeholder)
            .error(R.drawable.portrait_placeholder)
            .fallback(R.drawable.portrait_placeholder)
            .into(photo)
    }

    fun setMargin(view: View, left: Int, top: Int, right: Int, bottom: Int): ViewGroup.MarginLayoutParams {
        // The cast throws ClassCastException if the view's parent gave it params without margins.
        // The returned object is the view's own params, changed in place.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(left, top, right, bottom)
        return layoutParams
    }

    /**
     * Days are dropped and each unit is wrapped to its range. For example, 3,725,000 ms gives
     * hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5, so the result is "1:02:05".
     * Likewise, 90,000 ms gives "01:30", and 25 hours wraps to hours 1.
     */
    fun formatToDigitalClock(miliSeconds: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(miliSeconds).toInt() % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(miliSeconds).toInt() % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(miliSeconds).toInt() % 60

        // The first non-zero unit picks the pattern, so the output length varies. Zero, or
        // anything under one second, falls to "00:00:00".
        return when {
            // Locale.US keeps ASCII digits whatever the device locale is.
            hours > 0 -> String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
            minutes > 0 -> String.format(Locale.US, "%02d:%02d", minutes, seconds)
            seconds > 0 -> String.format(Locale.US, "00:%02d", seconds)
            else -> "00:00:00"
        }
    }

    fun showDialog(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Replaces the view's background with an oval, so a square view becomes a circle. borderWidth
     * is in pixels.
     */
    fun customView(v: View, backgroundColor: Int, borderColor: Int, borderWidth: Int) {
        val plainDrawable = GradientDrawable()
        plainDrawable.shape = GradientDrawable.OVAL
        plainDrawable.setColor(backgroundColor) // button bg color
        plainDrawable.setStroke(borderWidth, borderColor) // border width and color
        v.background = plainDrawable
    }

    /**
     * The dialog cannot be cancelled and its close and update buttons are hidden, so only
     * closeDialog can remove it.
     */
    fun ShowLoadingDialog(context: Context, message: String?) {
        dialog = Dialog(context)
        dialog.setContentView(com.quanovan.albarkahyperdashboard.R.layout.dialog_message)
        // The !! calls throw if dialog_message lacks any of these four ids. All three dialog
        // builders depend on this layout contract.
        val btnClose = dialog.findViewById<ImageButton>(com.quanovan.albarkahyperdashboard.R.id.btnClose)!!
        val img = dialog.findViewById<LottieAnimationView>(com.quanovan.albarkahyperdashboard.R.id.img)!!
        val tvMessage = dialog.findViewById<TextView>(com.quanovan.albarkahyperdashboard.R.id.tvMessage)!!
        val btnUpdate = dialog.findViewById<TextView>(com.quanovan.albarkahyperdashboard.R.id.btnUpdate)!!
        btnClose.visibility = View.GONE
        btnUpdate.visibility = View.GONE
        img.setAnimation(R.raw.lottie_pager_loading)
        tvMessage.text = message
        dialog.setCancelable(false)
        dialog.show()
    }

    fun showErrorDialog(context: Context, message: String) {
        // getActivity()!! throws when the Context chain holds no Activity. The transparent
        // background lets the custom dialog_error layout supply its own look.
        Alerter.create(context.getActivity()!!, com.quanovan.albarkahyperdashboard.R.layout.dialog_error)
            .setBackgroundColorRes(R.color.transparent)
            .apply {
                // layoutContainer is the inflated custom layout. If it or the message view is
                // missing, the text is silently not set.
                layoutContainer?.findViewById<TextView>(com.quanovan.albarkahyperdashboard.R.id.message)?.text = message
            }.show()
    }

    fun showSuccessDialog(context: Context, message: String) {
        // Loads a colour resource as a drawable for the banner background. If that returns null,
        // nothing is shown at all.
        AppCompatResources.getDrawable(context, R.color.color_59)?.let {
            Alerter.create(context.getActivity()!!)
                .setTitle(context.getString(R.string.success))
                .setText(message)
                .setBackgroundDrawable(it)
                .show()
        }
    }

    /**
     * Full-width dialog that cannot be cancelled. The close button is hidden, and the update
     * button does not dismiss it, so the user stays on it unless closeDialog is called.
     */
    fun ShowUpdateDialog(context: Context, message: String?) {
        dialog = Dialog(context)
        dialog.setContentView(com.quanovan.albarkahyperdashboard.R.layout.dialog_message)
        dialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val btnClose = dialog.findViewById<ImageButton>(com.quanovan.albarkahyperdashboard.R.id.btnClose)!!
        val img = dialog.findViewById<LottieAnimationView>(com.quanovan.albarkahyperdashboard.R.id.img)!!
        val tvMessage = dialog.findViewById<TextView>(com.quanovan.albarkahyperdashboard.R.id.tvMessage)!!
        val btnUpdate = dialog.findViewById<TextView>(com.quanovan.albarkahyperdashboard.R.id.btnUpdate)!!
        img.setAnimation(R.raw.lottie_update)
        tvMessage.text = message
        btnUpdate.setOnClickListener {
            try {
                // The market: scheme opens a store app for a fixed package. It throws
                // ActivityNotFoundException when no app handles that scheme.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.quanovan.smartyclinicapp")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // Falls back to the same listing as a web page. This second call is not guarded,
                // so it throws if nothing handles https either.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.quanovan.smartyclinicapp")
                    )
                )
            }
        }
        btnClose.visibility = View.GONE
        dialog.setCancelable(false)
        dialog.show()
    }

    fun closeDialog() {
        dialog.dismiss()
    }

    /**
     * Unlike the other two builders, this one can be cancelled and keeps its close button, which
     * dismisses the shared dialog field.
     */
    fun ShowSuccessDialog(context: Context, message: String?) {
        dialog = Dialog(context)
        dialog.setContentView(com.quanovan.albarkahyperdashboard.R.layout.dialog_message)
        dialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val btnClose = dialog.findViewById<ImageButton>(com.quanovan.albarkahyperdashboard.R.id.btnClose)!!
        val img = dialog.findViewById<LottieAnimationView>(com.quanovan.albarkahyperdashboard.R.id.img)!!
        val tvMessage = dialog.findViewById<TextView>(com.quanovan.albarkahyperdashboard.R.id.tvMessage)!!
        val btnUpdate = dialog.findViewById<TextView>(com.quanovan.albarkahyperdashboard.R.id.btnUpdate)!!
        btnUpdate.visibility = View.GONE
        img.setAnimation(R.raw.lottie_success)
        tvMessage.text = message
        btnClose.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(true)
        dialog.show()
    }

    fun shareLink(context: Context, link: String?) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, link)
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            context.getString(com.quanovan.resources.R.string.app_name)
        )
        shareIntent.type = "text/plain"
        // A null chooser title leaves the system default heading.
        context.startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * A null hideNavigation is treated like false, because only true takes the hiding branch. Both
     * branches lay content out behind the status bar.
     */
    fun full(context: Context, hideNavigation: Boolean? = true) {
        val activity: Activity = context as Activity
        if (hideNavigation == true) {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // Clears translucent status so the transparent statusBarColor set next is the colour
        // actually drawn.
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        activity.window.statusBarColor = Color.TRANSPARENT
        if (hideNavigation == true) {
            activity.getWindow()
                .setNavigationBarColor(Color.TRANSPARENT)
        } else {
            // With navigation visible, the bar gets a solid ghost_white colour instead of
            // transparent.
            activity.window.navigationBarColor = activity.resources.getColor(R.color.ghost_white)
        }
    }

    fun exitFullScreen(context: Context) {
        val activity: Activity = context as Activity
        // Assigning these flags drops the earlier fullscreen and hide-navigation bits and asks for
        // dark icons on the light bars set below.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        activity.window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        activity.window.statusBarColor = activity.resources.getColor(R.color.white)
        activity.window.navigationBarColor = activity.resources.getColor(R.color.ghost_white)
    }

    /**
     * Adds or removes bits without touching other window flags. For example, flags 0b1010 with
     * bits 0b0010 and on false gives 0b1010 and 0b1101, which is 0b1000.
     */
    fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        // The params must be assigned back for the window to apply the change.
        win.attributes = winParams
    }

    fun openMap(context: Context, latitude: String, longitude: String) {
        // Coordinates are inserted as given, without validation.
        val gmmIntentUri = Uri.parse("http://maps.google.com/maps?q=loc:$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Limiting the intent to one maps package makes startActivity throw
        // ActivityNotFoundException when that app is absent. No fallback is tried.
        mapIntent.setPackage("com.google.android.apps.maps")
        context.startActivity(mapIntent)
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE, despite the name.
     */
    fun loadingAnimationVisibility(isVisible: Int, loadingAnimation: View) {
        loadingAnimation.visibility = isVisible
    }

    /**
     * Walks down baseContext links until an Activity is found, and returns null for a context that
     * is neither an Activity nor a wrapper. A wrapper whose baseContext is null throws at the !!.
     */
    fun Context.getActivity(): Activity? {
        return when (this) {
            is Activity -> {
                this
            }
            is ContextWrapper -> {
                this.baseContext!!.getActivity()
            }
            is ContextThemeWrapper -> {
                this.baseContext!!.getActivity()
            }
            else -> {
                null
            }
        }
    }

    fun bitmapToFile(context: Context, bitmap: Bitmap?, fileNameToSave: String): File {
        // The fixed name means a later call with the same name overwrites the earlier file.
        val file = File(context.cacheDir, fileNameToSave) // the File to save in the cache directory
        file.createNewFile()
        val bos = ByteArrayOutputStream()
        val bitmapdata: ByteArray
        // A null bitmap writes nothing to bos, so the result is an empty file. JPEG at quality 50
        // trades size for detail.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 50 /*ignored for PNG*/, bos)
        bitmapdata = bos.toByteArray()

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        try {
            // If opening the stream failed above, fos is still null here. The NullPointerException
            // from !! is not an IOException, so it leaves the method.
            fos!!.write(bitmapdata)
            fos.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    fun hideSystemUIWithNavigation(window: Window) {
        // Hides the status bar and keeps the navigation bar with light styling. IMMERSIVE_STICKY
        // lets a swipe reveal the bars briefly before they hide again.
        val systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.decorView.systemUiVisibility = systemUiVisibility
    }

    fun hideSystemUI(window: Window) {
        // Hides both bars. The LAYOUT_* flags keep the content laid out as if the bars were
        // absent, so the content does not jump when the bars reappear.
        val systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.decorView.systemUiVisibility = systemUiVisibility
    }

    fun showSystemUIWithNavigation(window: Window) {
        // Shows the bars while keeping the fullscreen layout, so the content still draws beneath
        // the status bar.
        val systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = systemUiVisibility
    }

    fun showSystemUI(window: Window) {
        // Like showSystemUIWithNavigation, but the layout also extends under the navigation bar.
        val systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = systemUiVisibility
    }

    fun openApp(context: Context, packageName: String) {
        try {
            // Starts the package's launcher activity when it has one.
            context.startActivity(context.packageManager.getLaunchIntentForPackage(packageName))
        } catch (e: Exception) {
            // The store is opened only when the package has no launch intent. If launching failed
            // for another reason, the exception is swallowed and nothing opens.
            if (context.packageManager.getLaunchIntentForPackage(packageName) == null) {
                var intent: Intent? = null
                try {
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                    // Tries the store app first and returns on success. Any failure switches to
                    // the web listing, which is started without a guard.
                    context.startActivity(intent)
                    return
                } catch (anfe: Exception) {
                    intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=$packageName"
                        )
                    )
                }
                context.startActivity(intent)
            }
        }
    }

    fun openUrl(context: Context, url: String) {
        // The scheme decides which app handles the URL. If none can, startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
        context.startActivity(intent)
    }

    fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var result = false
        // The result is true if any network has Wi-Fi, cellular or Ethernet transport and also
        // declares the INTERNET capability. With no networks, or with capabilities that are all
        // null, it stays false.
        for (network in cm.allNetworks) {
            val cap = cm.getNetworkCapabilities(network)
            // Kept as a nullable Boolean, so the == true check below treats null capabilities as
            // false.
            val hasInternet = cap?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            if ((cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || cap.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET
                ))) && hasInternet == true
            ) {
                result = true
            }
        }
        return result
    }
}
