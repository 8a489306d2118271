/*
 * Binds one product row in a storage list and wires its controls, using the `Context` for images
 * and currency text. `setData` fills the views from a nullable `Product`. It then installs click
 * handlers that report status toggles to the `OnItemClickListener` and open product details. The
 * status and wanted switch handlers assume the holder's adapter is a `ProductsAdapter`. They write
 * the switch's new state back into that adapter's `products` list and re-bind the row.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters.holders

import android.content.Context
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemProductBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.ProductsAdapter
import com.quanovan.albarkahyperdashboard.features.storage.fragments.StorageFragmentDirections
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemClickListener
import com.quanovan.domain.storage.enums.ProductStatusTypes
import com.quanovan.domain.storage.models.Product
import com.quanovan.resources.R
import java.text.NumberFormat
import java.util.Locale

class ProductViewHolder(
    private val binding : ItemProductBinding,
    private val context : Context,
    private val listener: OnItemClickListener,
): RecyclerView.ViewHolder(binding.root) {
    /**
     * Every view and listener is reset on each bind, so a recycled holder keeps nothing from the
     * previous product; when `product` is null, text fields receive null and both switches show
     * unchecked.
     */
    fun setData(product: Product?) {
        product?.icon?.let { Helper.loadImage(context, it,binding.productImage) }
        product?.category?.image?.let { Helper.loadImage(context, it,binding.catImage) }
        product?.shop?.logo?.let { Helper.loadImage(context, it,binding.shopImage) }
        binding.category.text = product?.category?.name
        binding.shopName.text = product?.shop?.name
        binding.pName.text = product?.name
        binding.pCode.text = "Product#${product?.id}"
        // Formats with English grouping and appends the localized currency name; for example, a
        // price of 1234.5 renders as "1,234.5" followed by the currency string.
        binding.price.text = "${NumberFormat.getNumberInstance(Locale.ENGLISH).format(product?.price)}${context.getString(R.string.currency_name)}"
        binding.activeStatus.isChecked = product?.status?:false
        binding.wantedStatus.isChecked = product?.wanted?:false

        // By the time this runs the switch has already toggled, so `isChecked` holds the new
        // value; the listener gets the product `id` tagged `Active`.
        binding.activeStatus.setOnClickListener {
            product?.id?.let { listener.onClick(it, ProductStatusTypes.Active) }
            (bindingAdapter as ProductsAdapter).products?.get(bindingAdapterPosition)?.status = binding.activeStatus.isChecked
            (bindingAdapter as ProductsAdapter).notifyItemChanged(bindingAdapterPosition)
        }

        binding.wantedStatus.setOnClickListener {
            product?.id?.let { it1 -> listener.onClick(it1, ProductStatusTypes.Wanted) }
            (bindingAdapter as ProductsAdapter).products?.get(bindingAdapterPosition)?.wanted = binding.wantedStatus.isChecked
            (bindingAdapter as ProductsAdapter).notifyItemChanged(bindingAdapterPosition)
        }

        // Whole-row taps and the edit button both navigate to product details using `productId`,
        // not `id`; nothing happens when `productId` is null.
        binding.root.setOnClickListener {
            product?.productId?.let { pId ->
                StorageFragmentDirections.viewProductDetailsFragment(pId).also { dir ->
                    it.findNavController().navigate(dir)
                }
            }
        }

        binding.edit.setOnClickListener {
            product?.productId?.let { pId ->
                StorageFragmentDirections.viewProductDetailsFragment(pId).also { dir ->
                    it.findNavController().navigate(dir)
                }
            }
        }

    }
}
