/*
 * Keeps the four views of one product row, read once from the inflated binding, so that
 * ProductsInOrderAdapter can fill them on each bind; the binding's root becomes the item view.
 */
package com.quanovan.albarkahyperdashboard.features.bills.adapters

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.albarkahyperdashboard.databinding.ItemProductInorderBinding

class ProductsInOrderHolderItem (itemView: ItemProductInorderBinding) : RecyclerView.ViewHolder(itemView.root) {
    val productName: TextView = itemView.productName
    val image :ImageView = itemView.productImage
    val productPrice: TextView = itemView.price
    val amount:TextView = itemView.amount
}
