/*
 * Single callback that reports navigation bar visibility as an Int.
 */
package com.quanovan.albarkahyperdashboard.utils.listeners

interface NavigationBarVisibilityListener {
    fun navbarVisibility(isVisible: Int)
}
