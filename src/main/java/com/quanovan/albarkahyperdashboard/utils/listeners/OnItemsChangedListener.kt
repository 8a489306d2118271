/*
 * Optional callback passing seconds, video id and position; by default it does nothing.
 */
package com.quanovan.albarkahyperdashboard.utils.listeners

interface OnItemsChangedListener {

    fun onYoutubeSizeChanged(seconds: Float, vidId: String, position: Int) {

    }
}
