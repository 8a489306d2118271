/*
 * Shows a list of ready-made report strings as cards in a RecyclerView, one card per string. The
 * title and icon of each card are picked by its position. onCreateViewHolder inflates the row
 * binding and wraps it in ReportsHolderItem. onBindViewHolder then writes the string into the
 * count view and picks the label and image by index. updateList replaces the whole list and
 * redraws every row, so callers must pass the values in the fixed order the index branches expect.
 */
package com.quanovan.albarkahyperdashboard.features.reports.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemReportBinding
import com.quanovan.resources.R

/**
 * context is used only to resolve the title strings, and listOfReports is the reference that
 * updateList replaces.
 */
class ReportsAdapter(
    private val context: Context,
    private var listOfReports: List<String>
) : RecyclerView.Adapter<ReportsHolderItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportsHolderItem {

        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemReportBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReportsHolderItem(binding)
    }

    override fun onBindViewHolder(holder: ReportsHolderItem, position: Int) {
        // The position doubles as the report kind: indexes 0 to 6 are counts and 7 to 12 are sales
        // totals, so the list must hold its values in that order.
        holder.count.text = listOfReports[position]
        // A position above 12 matches no branch, so that row gets its count but keeps whatever
        // title and image its recycled holder last showed.
        when (position) {
            0 -> {
                //bills
                holder.title.text = context.getString(R.string.no_new_bills)
                holder.img.setImageResource(R.drawable.ic_new_bill)
            }
            1 -> {
                holder.title.text = context.getString(R.string.no_preparing_bills)
                holder.img.setImageResource(R.drawable.ic_prep_bill)
            }
            2 -> {
                holder.title.text = context.getString(R.string.no_delivered_bills)
                holder.img.setImageResource(R.drawable.ic_delivered_bill)
            }
            3 -> {
                holder.title.text = context.getString(R.string.no_returned_bills)
                holder.img.setImageResource(R.drawable.ic_returned_bill)
            }
            4 -> {
                holder.title.text = context.getString(R.string.no_cancelled_bills)
                holder.img.setImageResource(R.drawable.ic_cancelled_bill)
            }
            5 -> {
                holder.title.text = context.getString(R.string.no_products)
                holder.img.setImageResource(R.drawable.ic_no_products)
            }

            // Indexes 5 and 6 are product and customer counts rather than bill states.
            6 -> {
                holder.title.text = context.getString(R.string.no_customers)
                holder.img.setImageResource(R.drawable.ic_no_customer)
            }

            //total

            7 -> {
                holder.title.text = context.getString(R.string.total_new_sales)
                holder.img.setImageResource(R.drawable.ic_t_new_bill)
            }
            8 -> {
                holder.title.text = context.getString(R.string.total_preparing_sales)
                holder.img.setImageResource(R.drawable.ic_t_preparing_bill)
            }
            9 -> {
                holder.title.text = context.getString(R.string.total_delivered_sales)
                holder.img.setImageResource(R.drawable.ic_t_delivered_bill)
            }
            10 -> {
                holder.title.text = context.getString(R.string.total_returned_sales)
                holder.img.setImageResource(R.drawable.ic_t_returned_bill)
            }
            11 -> {
                holder.title.text = context.getString(R.string.total_cancelled_sales)
                holder.img.setImageResource(R.drawable.ic_t_cancelled_bill)
            }
            12 -> {
                holder.title.text = context.getString(R.string.total_sales)
                holder.img.setImageResource(R.drawable.ic_total_cost)
            }
        }
    }


    /**
     * The list reference is replaced rather than merged, and notifyDataSetChanged rebinds every
     * visible row.
     */
    fun updateList(list: List<String>) {
        this.listOfReports = list
        notifyDataSetChanged()
    }

    /**
     * A list shorter than 13 entries just shows fewer cards, and later positions are never bound.
     */
    override fun getItemCount(): Int {
        return listOfReports.size
    }


}
