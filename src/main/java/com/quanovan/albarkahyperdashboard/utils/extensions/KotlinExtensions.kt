/*
 * Hides the soft keyboard from the window this view belongs to.
 */
package com.quanovan.albarkahyperdashboard.utils.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard(activity: Activity?) {
    // A null activity ends the call without hiding anything, and so does a service that is not an
    // InputMethodManager.
    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}
