/*
 * Shows the products of one order in a RecyclerView. onCreateViewHolder inflates a row binding and
 * wraps it in a ProductsInOrderHolderItem, and onBindViewHolder fills that holder from the
 * OrderDetails entry at the same position. The list is fixed when the adapter is built, so
 * getItemCount just reports its size.
 */
package com.quanovan.albarkahyperdashboard.features.bills.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.albarkahyperdashboard.databinding.ItemProductInorderBinding
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.domain.orders.models.OrderDetails

class ProductsInOrderAdapter  (private val context :Context, private val listOfproducts :List<OrderDetails>): RecyclerView.Adapter<ProductsInOrderHolderItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsInOrderHolderItem {
        // The row is inflated with attachToParent false because RecyclerView adds the view to its
        // parent itself.
        val view = ItemProductInorderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
            return ProductsInOrderHolderItem(view)
    }

    override fun onBindViewHolder(holder: ProductsInOrderHolderItem, position: Int) {
        holder.productName.text =listOfproducts[position].productName
        holder.productPrice.text =listOfproducts[position].price.toString()
        holder.amount.text=listOfproducts[position].qty.toString()
        // productIcon is turned into a string with toString(), so a null icon is passed on as the
        // text "null".
        Helper.loadImage(context,listOfproducts[position].productIcon.toString(),holder.image)

    }

    override fun getItemCount(): Int {
        return listOfproducts.size
    }
}
