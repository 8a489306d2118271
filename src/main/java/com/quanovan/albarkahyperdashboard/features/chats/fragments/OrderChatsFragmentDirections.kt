/*
 * Lists the navigation actions reachable from the order chats screen, each delegating to the
 * action of the same name in MainNavGraphDirections; the private constructor leaves only the
 * companion functions usable.
 */
package com.quanovan.albarkahyperdashboard.features.chats.fragments

import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.domain.storage.models.Product

class OrderChatsFragmentDirections private constructor() {
    companion object {
        fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

        fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

        fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

        fun viewAddNewProductFragment(product: Product): NavDirections =
            MainNavGraphDirections.viewAddNewProductFragment(product)

        /**
         * When the caller passes no id, "-1" is sent; the id is passed through as a string,
         * unparsed.
         */
        fun viewOrderDetails(id: String = "-1"): NavDirections =
            MainNavGraphDirections.viewOrderDetails(id)
    }
}
