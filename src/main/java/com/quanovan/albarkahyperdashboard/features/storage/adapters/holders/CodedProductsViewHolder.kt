/*
 * Binds one coded-product row: it loads the product icon and category image, shows the category
 * and product names, and sends the product's productId with an empty string to the listener when
 * the add button is tapped. A null product or null fields skip image loading, so a recycled row
 * keeps its old pictures.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemCodedProductBinding
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemClickListener
import com.quanovan.domain.storage.models.Product

class CodedProductsViewHolder (
    private val binding: ItemCodedProductBinding,
    private val context: Context,
    private val listener: OnItemClickListener
) :
    RecyclerView.ViewHolder(binding.root) {
    fun setData(product: Product?) {
        product?.icon?.let { Helper.loadImage(context, it, binding.productImage) }
        product?.category?.image?.let { Helper.loadImage(context, it, binding.catImage) }
        binding.category.text = product?.category?.name
        binding.pName.text = product?.name
        binding.addProduct.setOnClickListener {
            product?.productId?.let { it1 ->
                listener.onClick(
                    it1,
                    "")
            }
        }
    }

}
