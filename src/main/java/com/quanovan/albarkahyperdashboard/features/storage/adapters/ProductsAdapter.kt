/*
 * Shows Product rows in a RecyclerView in one of two looks, plain or coded, and isCodedProduct
 * fixes the look for the whole adapter. View type 1 builds a ProductViewHolder and any other type
 * builds a CodedProductsViewHolder, and binding checks the holder's class to call its setData.
 * updateProducts diffs the old contents against the new ones and sends only the changes.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.albarkahyperdashboard.databinding.ItemCodedProductBinding
import com.quanovan.albarkahyperdashboard.databinding.ItemProductBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.holders.CodedProductsViewHolder
import com.quanovan.albarkahyperdashboard.features.storage.adapters.holders.ProductViewHolder
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemClickListener
import com.quanovan.domain.storage.models.Product

class ProductsAdapter(
    var products: MutableList<Product>?,
    private val listener: OnItemClickListener, private val isCodedProduct: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == 1) {
            ProductViewHolder(
                ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                parent.context,
                listener
            )
        } else {
            CodedProductsViewHolder(
                ItemCodedProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                parent.context,
                listener
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Every row gets the same type: 1 for plain products, and 2 when isCodedProduct is true.
        return if (!isCodedProduct) 1 else 2
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each branch casts through is so that the right setData runs; a holder of any other class
        // is left unbound.
        if (holder is CodedProductsViewHolder) {
            holder.setData(
                products?.get(position)
            )
        } else if (holder is ProductViewHolder) {
            holder.setData(
                products?.get(position)
            )
        }

    }

    fun updateProducts(products: List<Product>?) {
        // The diff runs before the clear, since the callback holds this same list object and would
        // otherwise see it empty.
        val differCallback = ProductsDiffUtilCallback(this.products, products)
        val differResult = DiffUtil.calculateDiff(differCallback)

        this.products?.clear()
        if (products != null) {
            // A null list is only created once real data arrives.
            if (this.products == null) this.products = mutableListOf()
            this.products?.addAll(products)
        }
        differResult.dispatchUpdatesTo(this)
    }
}
