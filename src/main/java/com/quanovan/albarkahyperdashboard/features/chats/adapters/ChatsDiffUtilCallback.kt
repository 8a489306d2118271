/*
 * Tells DiffUtil how two message lists line up, and treats a null list as empty.
 */
package com.quanovan.albarkahyperdashboard.features.chats.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quanovan.domain.chats.models.Chat

class ChatsDiffUtilCallback(private val oldList: List<Chat>?, private val newList: List<Chat>?) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    /**
     * Two messages count as the same item when their time, date and direction all match. For
     * example, two right-hand messages with equal date and time are matched even if their text
     * differs, and areContentsTheSame then decides whether the row is rebound.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList?.get(oldItemPosition)?.time == newList?.get(newItemPosition)?.time && oldList?.get(
            oldItemPosition
        )?.date == newList?.get(newItemPosition)?.date && oldList?.get(oldItemPosition)?.direction == newList?.get(
            newItemPosition
        )?.direction
    }

    /**
     * Compares the two matched messages for equality.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList?.get(oldItemPosition) == newList?.get(newItemPosition)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // The payload is true only when the matched message kept its index, such as old 3 to new
        // 3.
        return oldItemPosition == newItemPosition
    }
}
