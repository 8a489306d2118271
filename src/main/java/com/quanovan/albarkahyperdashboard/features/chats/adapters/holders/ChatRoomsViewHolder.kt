/*
 * Binds one chat room row with the avatar, customer name, last message, date and an unread badge,
 * and makes a tap open that room. Order rooms navigate with the conversation id plus the owner and
 * shop ids, while support rooms use the conversation id only. The ids can be changed after binding
 * through update, and the tap reads them only when it happens.
 */
package com.quanovan.albarkahyperdashboard.features.chats.adapters.holders

import android.content.Context
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemChatRoomBinding
import com.quanovan.albarkahyperdashboard.features.chats.fragments.ChatOrderRoomsFragmentDirections
import com.quanovan.albarkahyperdashboard.features.chats.fragments.ChatSupportRoomsFragmentDirections
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.domain.chats.models.ChatResponse

class ChatRoomsViewHolder(
    private val context: Context,
    private val binding: ItemChatRoomBinding,
    private var ownerId: Int? = null,
    private var shopId: Int? = null,
    private val isSupport: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {
    fun setData(chatResponse: ChatResponse) {
        chatResponse.customer?.user?.avatar?.let {
            Helper.loadImage(context, it, binding.userImg)
        }
        binding.userName.text = chatResponse.customer?.user?.name
        binding.lastMsg.text = chatResponse.lastMessage
        binding.dateTime.text=chatResponse.formatDate
        binding.seenMsgs.text=chatResponse.messageNotRead.toString()
     // The badge is hidden first so a recycled row never keeps an old badge. A null count is
     // treated as zero and stays hidden.
     binding.seenMsgs.visibility=View.GONE
        if ((chatResponse.messageNotRead ?: 0) > 0) {
            binding.seenMsgs.visibility = View.VISIBLE

        }
        binding.root.setOnClickListener { view ->
            if (!isSupport) {
                chatResponse.conversationId?.let {
                    val action = ChatOrderRoomsFragmentDirections.viewOrderChatsFragment(
                        it, ownerId!!, shopId!!
                    )
                    view.findNavController().navigate(action)
                }
            } else {

                chatResponse.conversationId?.let {
                    val action = ChatSupportRoomsFragmentDirections.viewSupportChatsFragment(it)
                    view.findNavController().navigate(action)
                }
            }
        }

    }

    fun update(ownerId: Int?, shopId: Int?) {
        this.ownerId = ownerId
        this.shopId = shopId
    }
}
