/*
 * Builds the navigation directions available from the chat order rooms screen. Most factory
 * methods pass straight through to the matching global actions in MainNavGraphDirections. Only
 * viewOrderChatsFragment builds its own directions, through a private data class that packs three
 * ints into a Bundle. Callers hand the returned NavDirections to a NavController, and @CheckResult
 * flags any call whose result is ignored.
 */
package com.quanovan.albarkahyperdashboard.features.chats.fragments

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.domain.storage.models.Product

/**
 * The private constructor keeps this class from being created, so its members are reached only
 * through the companion object.
 */
class ChatOrderRoomsFragmentDirections private constructor() {
    private data class ViewOrderChatsFragment(
        val chatId: Int,
        val ownerId: Int,
        val shopId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.view_orderChatsFragment

        /**
         * A fresh Bundle is built on each call, with each value stored under a key that matches
         * its property name.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("chatId", this.chatId)
                result.putInt("ownerId", this.ownerId)
                result.putInt("shopId", this.shopId)
                return result
            }
    }

    companion object {
        @CheckResult
        fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

        @CheckResult
        fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

        @CheckResult
        fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

        @CheckResult
        fun viewAddNewProductFragment(product: Product): NavDirections =
                MainNavGraphDirections.viewAddNewProductFragment(product)

        /**
         * When no id is passed, "-1" is sent as the order id.
         */
        @CheckResult
        fun viewOrderDetails(id: String = "-1"): NavDirections =
                MainNavGraphDirections.viewOrderDetails(id)

        @CheckResult
        fun viewOrderChatsFragment(
            chatId: Int,
            ownerId: Int,
            shopId: Int
        ): NavDirections = ViewOrderChatsFragment(chatId, ownerId, shopId)
    }
}
