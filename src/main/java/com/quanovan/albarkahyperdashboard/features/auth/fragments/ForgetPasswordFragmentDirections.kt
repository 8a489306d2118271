/*
 * Gives the main nav graph's global actions under this fragment's name. Each function delegates to
 * MainNavGraphDirections, so callers get the same destinations and arguments as the graph-level
 * actions. The private constructor leaves the companion functions as the only entry points.
 */
package com.quanovan.albarkahyperdashboard.features.auth.fragments

import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.domain.storage.models.Product

class ForgetPasswordFragmentDirections private constructor() {
    companion object {
        fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

        fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

        fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

        fun viewAddNewProductFragment(product: Product): NavDirections =
                MainNavGraphDirections.viewAddNewProductFragment(product)

        /**
         * Callers that give no id pass "-1".
         */
        fun viewOrderDetails(id: String = "-1"): NavDirections = MainNavGraphDirections.viewOrderDetails(id)
    }
}
