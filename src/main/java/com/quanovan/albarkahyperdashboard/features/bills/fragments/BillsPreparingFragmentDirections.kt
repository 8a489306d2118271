/*
 * Gives the bills-preparing screen the same delegating actions to MainNavGraphDirections. The
 * explicit public modifiers change nothing, since public is Kotlin's default visibility.
 */
package com.quanovan.albarkahyperdashboard.features.bills.fragments

import androidx.navigation.NavDirections

import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.domain.storage.models.Product

public class BillsPreparingFragmentDirections private constructor() {
  public companion object {
    public fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

    public fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

    public fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

    public fun viewAddNewProductFragment(product: Product): NavDirections =
        MainNavGraphDirections.viewAddNewProductFragment(product)

    /**
     * Calling this without an id passes "-1", the same fallback BillDetailsFragmentArgs uses when
     * no id is given.
     */
    public fun viewOrderDetails(id: String = "-1"): NavDirections =
        MainNavGraphDirections.viewOrderDetails(id)
  }
}
