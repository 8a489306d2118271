/*
 * Builds navigation actions from the support chat rooms screen: a private NavDirections carries a
 * chat id to the support chats destination, and the other companion helpers delegate to
 * MainNavGraphDirections. The private constructor stops instantiation, so callers use only the
 * companion functions.
 */
package com.quanovan.albarkahyperdashboard.features.chats.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.domain.storage.models.Product

class ChatSupportRoomsFragmentDirections private constructor() {
  private data class ViewSupportChatsFragment(
    val chatId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.view_supportChatsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The receiving destination must read the id under this same "chatId" key.
        result.putInt("chatId", this.chatId)
        return result
      }
  }

  companion object {
    fun viewSupportChatsFragment(chatId: Int): NavDirections =
        ViewSupportChatsFragment(chatId)

    fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

    fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

    fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

    public fun viewAddNewProductFragment(product: Product?): NavDirections =
        MainNavGraphDirections.viewAddNewProductFragment(product)

    /**
     * With no id given, "-1" is passed on to the order details action.
     */
    public fun viewOrderDetails(id: String = "-1"): NavDirections =
        MainNavGraphDirections.viewOrderDetails(id)
  }
}
