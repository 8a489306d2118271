/*
 * Holds the title, count and image views of one inflated report row, so the adapter can set them
 * without looking them up again.
 */
package com.quanovan.albarkahyperdashboard.features.reports.adapters

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemReportBinding

class ReportsHolderItem(itemView: ItemReportBinding) : RecyclerView.ViewHolder(itemView.root) {
    val title: TextView = itemView.title
    val count: TextView = itemView.count
    val img: ImageView = itemView.img
}
