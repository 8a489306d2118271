/*
 * Exposes app-wide navigation actions from this screen, each delegating to the matching
 * MainNavGraphDirections function. The private constructor leaves the companion functions as the
 * only entry points.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product

import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.domain.storage.models.Product

class YoutubeFullScreenFragmentDirections private constructor() {
  companion object {
    fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

    fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

    fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

    fun viewAddNewProductFragment(
      product: Product?,
    ): NavDirections = MainNavGraphDirections.viewAddNewProductFragment(product)

    /**
     * When no id is passed, "-1" is forwarded.
     */
    fun viewOrderDetails(id: String = "-1"): NavDirections =
        MainNavGraphDirections.viewOrderDetails(id)
  }
}
