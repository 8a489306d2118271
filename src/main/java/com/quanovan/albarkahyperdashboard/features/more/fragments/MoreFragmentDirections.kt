/*
 * Gives the navigation actions for the More screen. Three are local actions built only from a
 * fixed action id, and the others forward to the global actions on the main nav graph.
 */
package com.quanovan.albarkahyperdashboard.features.more.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.domain.storage.models.Product

public class MoreFragmentDirections private constructor() {
    public companion object {

        /**
         * ActionOnlyNavDirections holds just the action id and passes an empty argument bundle.
         */
        public fun toAccountSettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toAccountSettingFragment)

        public fun viewChatSupportRoomsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.view_chatSupportRoomsFragment)

        public fun toOwnersFragment(): NavDirections = ActionOnlyNavDirections(R.id.toOwnersFragment)

        public fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

        public fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

        public fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

        public fun viewAddNewProductFragment(product: Product): NavDirections =
            MainNavGraphDirections.viewAddNewProductFragment(product)

        /**
         * The id defaults to "-1" when the caller passes none, the same as in the account settings
         * directions.
         */
        public fun viewOrderDetails(id: String = "-1"): NavDirections =
            MainNavGraphDirections.viewOrderDetails(id)
    }
}
