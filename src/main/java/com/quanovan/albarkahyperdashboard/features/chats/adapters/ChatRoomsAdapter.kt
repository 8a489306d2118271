/*
 * Shows a list of chat rooms, building one ChatRoomsViewHolder per row and giving each the owner
 * id, shop id and support flag it needs to open a room when tapped. updateChatRooms swaps in a new
 * room list and new ids together, then redraws every row. onBindViewHolder then pushes the current
 * ids into each holder, including holders built before the change.
 */
package com.quanovan.albarkahyperdashboard.features.chats.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemChatRoomBinding
import com.quanovan.albarkahyperdashboard.features.chats.adapters.holders.ChatRoomsViewHolder
import com.quanovan.domain.chats.models.ChatResponse

class ChatRoomsAdapter(
    val context: Context,
    var chatRooms: List<ChatResponse>,
    private var ownerId: Int? = null,
    private var shopId: Int? = null,
    private val isSupport: Boolean = false
) : RecyclerView.Adapter<ChatRoomsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatRoomsViewHolder {
        val binding = ItemChatRoomBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatRoomsViewHolder(context, binding, ownerId, shopId, isSupport)

    }

    override fun getItemCount(): Int {
        return chatRooms.size
    }

    override fun onBindViewHolder(holder: ChatRoomsViewHolder, position: Int) {
        holder.setData(chatRooms[position])
        // Holders keep the ids they were built with, so this refreshes them with the values set by
        // updateChatRooms.
        holder.update(ownerId, shopId)
    }

    fun updateChatRooms(chatRooms: List<ChatResponse>, ownerId: Int? = null, shopId: Int? = null) {
        this.chatRooms = chatRooms
        this.ownerId = ownerId
        this.shopId = shopId
        this.notifyDataSetChanged()
    }
}
