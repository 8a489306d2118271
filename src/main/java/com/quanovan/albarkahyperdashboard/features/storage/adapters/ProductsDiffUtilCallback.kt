/*
 * Tells DiffUtil how two Product lists differ and counts a null list as empty. Rows match on id
 * and are unchanged when their Product objects are equal.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters

import androidx.recyclerview.widget.DiffUtil

import com.quanovan.domain.storage.models.Product

class ProductsDiffUtilCallback(
    private val oldList: List<Product>?,
    private val newList: List<Product>?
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
        // The payload is true if the row stayed at the same position and false if it moved.
        return oldItemPosition == newItemPosition
    }
}
