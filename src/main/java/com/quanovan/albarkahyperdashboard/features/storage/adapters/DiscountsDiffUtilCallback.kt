/*
 * Tells DiffUtil how two Discount lists differ and treats a null list as empty. Rows match by id
 * and count as unchanged when their Discount objects are equal.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters

import androidx.recyclerview.widget.DiffUtil

import com.quanovan.domain.storage.models.Discount

class DiscountsDiffUtilCallback(
    private val oldList: List<Discount>?,
    private val newList: List<Discount>?
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList?.get(oldItemPosition)?.id == newList?.get(newItemPosition)?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList?.get(oldItemPosition) == newList?.get(newItemPosition)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
        // The payload is true when the row keeps its position and false when it moved.
        return oldItemPosition == newItemPosition
    }
}
