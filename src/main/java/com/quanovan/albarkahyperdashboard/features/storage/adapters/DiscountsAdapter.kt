/*
 * Shows Discount rows in a RecyclerView through DiscountViewHolder, and every row shares one click
 * listener. updateDiscounts diffs the old contents against the new ones, refills the same list
 * object in place and sends only the changed rows to the view.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.albarkahyperdashboard.databinding.ItemDiscountBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.holders.DiscountViewHolder
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemClickListener
import com.quanovan.domain.storage.models.Discount

class DiscountsAdapter(
    var discounts: MutableList<Discount>?,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<DiscountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        return DiscountViewHolder(
            ItemDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context,
            listener
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return discounts?.size ?: 0
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        holder.setData(discounts?.get(position))
    }

    fun updateDiscounts(discounts: List<Discount>?) {
        // The diff must run before the clear below, because the callback holds this very list
        // object and would otherwise compare an empty old list.
        val differCallback = DiscountsDiffUtilCallback(this.discounts, discounts)
        val differResult = DiffUtil.calculateDiff(differCallback)
        this.discounts?.clear()

        if (discounts != null){
            // A null list is only created once real data arrives.
            if (this.discounts == null) this.discounts = mutableListOf()
            this.discounts?.addAll(discounts)
        }
        differResult.dispatchUpdatesTo(this)
    }
}
