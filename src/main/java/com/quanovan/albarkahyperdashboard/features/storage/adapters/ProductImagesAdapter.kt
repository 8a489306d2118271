/*
 * Lists a product's images in a RecyclerView, one ProductImagesViewHolder per Image, with a shared
 * click listener. updateImages replaces the whole list and redraws every row.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.albarkahyperdashboard.databinding.ItemProductImageBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.holders.ProductImagesViewHolder
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemClickListener
import com.quanovan.domain.storage.models.Image

class ProductImagesAdapter(
    private var images: List<Image>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ProductImagesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImagesViewHolder {
        // Besides the single Image it binds, each holder is also handed the images list that is in
        // place when the holder is created.
        return ProductImagesViewHolder(
            parent.context,
            ItemProductImageBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener,
            images
        )
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ProductImagesViewHolder, position: Int) {
        holder.setData(images[position])
    }

    fun updateImages(images: List<Image>) {
        this.images = images
        // This is a full redraw with no diff, so every visible row rebinds.
        notifyDataSetChanged()
    }
}
