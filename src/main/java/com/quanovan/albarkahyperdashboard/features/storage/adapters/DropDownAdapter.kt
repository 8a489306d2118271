/*
 * Feeds a list of domain objects to a spinner or drop-down and draws each one as a single TextView
 * showing its name. The closed view uses the given layout, and the open list uses the platform
 * spinner drop-down item. Both reuse a passed-in view when there is one, and both share bindData
 * for the label.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.quanovan.domain.orders.models.Governorate
import com.quanovan.domain.orders.models.Region
import com.quanovan.domain.storage.models.Category
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Product
import com.quanovan.domain.storage.models.Shop

class DropDownAdapter<T>(
    context: Context,
    private val layoutResource: Int,
    private val items: List<T>
) : ArrayAdapter<T>(context, layoutResource, items) {

    override fun getItem(position: Int): T {
        return items[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The closed spinner uses layoutResource, unlike the drop-down rows below.
        val view = createViewFromResource(convertView, parent, layoutResource)
        return bindData(getItem(position), view)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = createViewFromResource(
            convertView,
            parent,
            android.R.layout.simple_spinner_dropdown_item
        )
        return bindData(getItem(position), view)

    }

    private fun createViewFromResource(
        convertView: View?,
        parent: ViewGroup?, layout: Int
    ): TextView {
        // The layout's root must be a TextView, or this cast throws.
        return (convertView ?: LayoutInflater.from(parent!!.context).inflate(
            layout,
            parent, false
        )) as TextView
    }

    private fun bindData(data: T?, textView: TextView): TextView {
        // Owner shows its user's name, so an owner without a user shows nothing, and any type not
        // listed gets a blank label.
        textView.text = when (data) {
            is Owner -> data.user?.name
            is Shop -> data.name
            is Category -> data.name
            is Product -> data.name
            is Governorate -> data.name
            is Region -> data.name
            else -> {
                ""
            }
        }
        return textView
    }
}
