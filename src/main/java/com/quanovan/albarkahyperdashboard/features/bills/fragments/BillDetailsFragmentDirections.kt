/*
 * Lists the navigation actions reachable from the bill details screen. Each one only delegates to
 * the action of the same name in MainNavGraphDirections, and the private constructor leaves the
 * companion as the only way in.
 */
package com.quanovan.albarkahyperdashboard.features.bills.fragments

import androidx.navigation.NavDirections

import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.domain.storage.models.Product

class BillDetailsFragmentDirections private constructor() {
  companion object {
    fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

    fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

    fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

    fun viewAddNewProductFragment(product: Product): NavDirections =
        MainNavGraphDirections.viewAddNewProductFragment(product)

    /**
     * The default "-1" matches the fallback id used by BillDetailsFragmentArgs.
     */
    fun viewOrderDetails(id: String = "-1"): NavDirections = MainNavGraphDirections.viewOrderDetails(id)
  }
}
