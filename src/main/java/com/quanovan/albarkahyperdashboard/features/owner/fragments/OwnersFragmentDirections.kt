/*
 * Builds navigation actions for the owners screen by passing every call straight to the shared
 * graph-level directions, so this screen reuses the global actions and their arguments instead of
 * defining its own.
 */
package com.quanovan.albarkahyperdashboard.features.owner.fragments

import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.domain.storage.models.Product

/**
 * The private constructor prevents instances, so callers use the companion functions only.
 */
class OwnersFragmentDirections private constructor() {
    companion object {

        fun navToForgetpass(): NavDirections {
            return MainNavGraphDirections.navToForgetpass()
        }

        fun toLogin(): NavDirections {
            return MainNavGraphDirections.toLogin()
        }

        fun toOrders(): NavDirections {
            return MainNavGraphDirections.toOrders()
        }

        fun viewAddNewProductFragment(product: Product): NavDirections {
            return MainNavGraphDirections.viewAddNewProductFragment(product)
        }

        /**
         * When no id is passed, "-1" is forwarded as the order id.
         */
        fun viewOrderDetails(
            id: String = "-1"
        ): NavDirections {
            return MainNavGraphDirections.viewOrderDetails(id)
        }
    }
}
