/*
 * Caches the views of one order row from ItemOrderBinding, so BillsAdapter can set text,
 * visibility, stroke color and click listeners without looking them up on each bind. bill,
 * customer and statusLayout are cards used as tap targets.
 */
package com.quanovan.albarkahyperdashboard.features.bills.adapters

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.quanovan.albarkahyperdashboard.databinding.ItemOrderBinding

/**
 * ViewHolder class for each order.
 *
 * @param itemView The binding of the item layout.
 */
class OrdersHolderItem @SuppressLint("ResourceType")
constructor(itemView: ItemOrderBinding) : RecyclerView.ViewHolder(itemView.root) {
    val id: TextView = itemView.orderCode
    val payStatus: TextView = itemView.payStatus
    val shopName: TextView = itemView.shopName
    val products_count: TextView = itemView.productsCount
    val total: TextView = itemView.total
    val date: TextView = itemView.date
    val location: TextView = itemView.location
    val bill: MaterialCardView = itemView.billLayout
    val customer: MaterialCardView = itemView.customerLayout
    val statusLayout: MaterialCardView = itemView.statusLayout
    val status: TextView = itemView.statusTv
    /**
     * The outer card; its stroke color is set from the order status.
     */
    val cardView: MaterialCardView = itemView.cardView
}
