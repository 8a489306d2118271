/*
 * Binds one editable product image with a delete button. Tapping delete calls the listener in two
 * cases. An image whose pathID is -1 sends its id with "new". One whose positive id equals its
 * pathID sends that id with "old". Any other image, or a null one, sends nothing.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemProductImageBinding
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemClickListener
import com.quanovan.domain.storage.models.Image

class ProductImagesViewHolder(
    private val context: Context,
    private val binding: ItemProductImageBinding,
    private val listener: OnItemClickListener,
    private val images: List<Image>
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(image: Image? = null) {
        // A null image or path skips loading, so a recycled view keeps its old picture.
        image?.path?.let {
            Helper.loadImage(context, it, binding.productImg)
        }

        binding.root.setOnClickListener {

        }

        binding.deleteImg.setOnClickListener {
            if(image?.pathID == -1)
                image.id?.let { listener.onClick(it,"new") }
            else if(image?.id != null && image?.pathID == image?.id && image?.id!! > 0)
                image.let { it1 -> listener.onClick(it1.id,"old") }
        }
    }
}
