/*
 * Shows one row per OrderStatus with its translated name and order count. Tapping a row writes
 * that entry's status value into popupMenuItemLiveData, so an observer learns which status was
 * picked. The list is fixed when the adapter is constructed.
 */
package com.quanovan.albarkahyperdashboard.features.bills.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemOrderStatusBinding
import com.quanovan.domain.orders.models.OrderStatus

class OrdersStatusAdapter(
    private val context: Context,
    private val listOfstatus: List<OrderStatus>,
    private val popupMenuItemLiveData: MutableLiveData<String>
) : RecyclerView.Adapter<OrdersStatusHolderItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersStatusHolderItem {
        val binding =
            ItemOrderStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrdersStatusHolderItem(binding)
    }

    override fun onBindViewHolder(holder: OrdersStatusHolderItem, position: Int) {

        holder.itemName.text = listOfstatus[position].trans
        holder.itemCount.text = listOfstatus[position].count_order.toString()

        holder.itemView.setOnClickListener {
            // setValue runs on the main thread here, because click listeners are invoked there.
            popupMenuItemLiveData.value = listOfstatus[position].status
        }
    }

    override fun getItemCount(): Int {
        return listOfstatus.size
    }


}
