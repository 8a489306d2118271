/*
 * Gives the support chats screen the main navigation graph's global actions. Each call is
 * delegated unchanged to MainNavGraphDirections, so this screen defines no destinations of its
 * own.
 */
package com.quanovan.albarkahyperdashboard.features.chats.fragments

import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.domain.storage.models.Product

class SupportChatsFragmentDirections private constructor() {
  companion object {
    fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

    fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

    fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

    fun viewAddNewProductFragment(product: Product): NavDirections =
        MainNavGraphDirections.viewAddNewProductFragment(product)

    /**
     * When called without an id, the string "-1" is forwarded.
     */
    fun viewOrderDetails(id: String = "-1"): NavDirections =
        MainNavGraphDirections.viewOrderDetails(id)
  }
}
