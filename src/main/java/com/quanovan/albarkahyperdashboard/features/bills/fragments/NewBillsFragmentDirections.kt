/*
 * Lists the navigation actions available from the new-bills tab. Each one delegates to the same
 * global action in MainNavGraphDirections, so both screens reach identical destinations.
 */
package com.quanovan.albarkahyperdashboard.features.bills.fragments

import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.domain.storage.models.Product

class NewBillsFragmentDirections private constructor() {
  companion object {
    fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

    fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

    fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

    /**
     * @param id default = -1
     */
    fun viewOrderDetails(id: String = "-1"): NavDirections =
        MainNavGraphDirections.viewOrderDetails(id)

    fun viewAddNewProductFragment(product: Product): NavDirections =
        MainNavGraphDirections.viewAddNewProductFragment(product)
  }
}
