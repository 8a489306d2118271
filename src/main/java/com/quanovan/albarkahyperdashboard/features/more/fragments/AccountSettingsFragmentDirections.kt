/*
 * Gives the navigation actions for the account settings screen. Each one forwards to the global
 * action of the same name on the main nav graph, so this screen defines no actions of its own.
 */
package com.quanovan.albarkahyperdashboard.features.more.fragments

import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.domain.storage.models.Product

public class AccountSettingsFragmentDirections private constructor() {
    public companion object {

        public fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

        public fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

        public fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

        public fun viewAddNewProductFragment(product: Product): NavDirections =
            MainNavGraphDirections.viewAddNewProductFragment(product)

        /**
         * When no argument is passed, the order id sent on is "-1".
         */
        public fun viewOrderDetails(id: String = "-1"): NavDirections =
            MainNavGraphDirections.viewOrderDetails(id)
    }
}
