package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.discount

import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.domain.storage.models.Product

/**
 * Exposes only the graph-wide actions for the add-discount screen, and each call delegates to
 * MainNavGraphDirections. The private constructor leaves the companion as the only way in.
 */
class AddNewDiscountFragmentDirections private constructor() {
    companion object {
        fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

        fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

        fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

        fun viewAddNewProductFragment(product: Product):
                NavDirections = MainNavGraphDirections.viewAddNewProductFragment(product)

        /**
         * If no id is given, the string "-1" is passed on.
         */
        fun viewOrderDetails(id: String = "-1"): NavDirections =
            MainNavGraphDirections.viewOrderDetails(id)
    }
}
