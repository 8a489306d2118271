/*
 * Exposes the reports screen's navigation actions, each forwarding to the matching global action
 * in MainNavGraphDirections. The private constructor leaves only the companion functions usable.
 */
package com.quanovan.albarkahyperdashboard.features.reports.fragments

import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.domain.storage.models.Product

class ReportsFragmentDirections private constructor() {
  companion object {
    public fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

    public fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

    /**
     * When the caller gives no id, it defaults to "-1".
     */
    public fun viewOrderDetails(id: String = "-1"): NavDirections =
        MainNavGraphDirections.viewOrderDetails(id)

    public fun viewAddNewProductFragment(product: Product?): NavDirections =
        MainNavGraphDirections.viewAddNewProductFragment(product)

    public fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()
  }
}
