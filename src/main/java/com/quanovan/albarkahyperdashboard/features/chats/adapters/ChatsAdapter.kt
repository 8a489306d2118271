/*
 * Holds the messages of one conversation and binds each one to a ChatHolderItem. The list is
 * private and changes only through updateItems, which redraws every row, or updateChats, which
 * computes a DiffUtil result so only changed rows animate.
 */
package com.quanovan.albarkahyperdashboard.features.chats.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemChatBinding
import com.quanovan.albarkahyperdashboard.features.chats.adapters.holders.ChatHolderItem
import com.quanovan.domain.chats.models.Chat

class ChatsAdapter : RecyclerView.Adapter<ChatHolderItem>() {
    private var chats = mutableListOf<Chat>()
    /**
     * Replaces the contents in place and redraws the whole list, so rows added or removed show.
     */
    fun updateItems(_chat: List<Chat>) {
        chats.clear()
        chats.addAll(_chat)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolderItem {
        return ChatHolderItem(ItemChatBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ), parent.context)
    }

    override fun onBindViewHolder(holder: ChatHolderItem, position: Int) {
        holder.setData(chats[position])
    }

    override fun getItemCount(): Int {
        return chats.size
    }

    fun updateChats(chats: List<Chat>?) {
        // The diff has to run before the clear below, because the callback reads this.chats as its
        // old list. Clearing first would make the old list empty, so every row would be reported
        // as inserted.
        val result = DiffUtil.calculateDiff(ChatsDiffUtilCallback(this.chats, chats))
        this.chats.clear()
        // A null list empties the adapter, and the diff reports every old row as removed.
        if (chats != null) {
            this.chats.addAll(chats)
        }
        result.dispatchUpdatesTo(this)
    }
}
