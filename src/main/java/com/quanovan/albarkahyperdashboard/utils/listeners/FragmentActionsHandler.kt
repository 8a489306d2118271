/*
 * Host callbacks: setBottomSheet must be implemented, while setStatus and onRefresh default to
 * doing nothing.
 */
package com.quanovan.albarkahyperdashboard.utils.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

interface FragmentActionsHandler {
    fun <T: View> setBottomSheet(bottomSheetBehavior: BottomSheetBehavior<T>)

    fun setStatus(status: String = "") {

    }

    fun onRefresh() {

    }
}
