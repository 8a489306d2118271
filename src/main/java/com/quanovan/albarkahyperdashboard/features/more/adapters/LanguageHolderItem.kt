/*
 * Holds one language row and exposes the bound name and flag views, so the adapter fills them
 * directly without going through the binding.
 */
package com.quanovan.albarkahyperdashboard.features.more.adapters

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemLanguageBinding

class LanguageHolderItem(itemView: ItemLanguageBinding) : RecyclerView.ViewHolder(itemView.root) {
    val itemName: TextView = itemView.languageName
    val image: ImageView = itemView.languageImage

}
