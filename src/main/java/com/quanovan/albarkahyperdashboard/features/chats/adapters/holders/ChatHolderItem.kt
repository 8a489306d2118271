/*
 * Draws one message row, showing either the sent layout or the received layout.
 */
package com.quanovan.albarkahyperdashboard.features.chats.adapters.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemChatBinding
import com.quanovan.domain.chats.models.Chat

class ChatHolderItem(val binding: ItemChatBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    fun setData(chat: Chat) {
        // Only the exact string right uses the sent layout; any other direction, null included,
        // falls to the received one. Both visibilities are set every time because a recycled row
        // may still show the other layout.
        if(chat.direction=="right"){
            binding.sendLayout.visibility= View.VISIBLE
            binding.receiveLayout.visibility= View.GONE
            binding.tvSMessage.text= chat.message
            binding.tvSDateTime.text=chat.formatDate
        }else{
            binding.receiveLayout.visibility= View.VISIBLE
            binding.sendLayout.visibility=View.GONE
            binding.tvRMessage.text = chat.message
            binding.tvRDateTime.text=chat.formatDate

        }
    }
}
