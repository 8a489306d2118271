/*
 * Caches the name, image, progress bar and count views of one status row; OrdersStatusAdapter sets
 * only the name and the count.
 */
package com.quanovan.albarkahyperdashboard.features.bills.adapters

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemOrderStatusBinding

class OrdersStatusHolderItem @SuppressLint("ResourceType")
constructor(itemView: ItemOrderStatusBinding) : RecyclerView.ViewHolder(itemView.root) {
    val itemName: TextView = itemView.statusName
    val image: ImageView = itemView.statusImg
    val progressBar: ProgressBar = itemView.progressBar
    val itemCount: TextView = itemView.statusCount

}
