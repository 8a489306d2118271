/*
 * Binds one discount row and wires up its actions. The layout depends on the stored user type:
 * owners get a two-column row without the owner cell, and everyone else gets three columns that
 * include the owner's avatar and name. The active switch reports the change to the listener, saves
 * the new state into the adapter's list and asks for a redraw. Both the row and its edit button
 * open the discount details screen.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters.holders

import android.content.Context
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemDiscountBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.DiscountsAdapter
import com.quanovan.albarkahyperdashboard.features.storage.fragments.StorageFragmentDirections
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemClickListener
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.UserTypeEnum
import com.quanovan.domain.storage.enums.ProductStatusTypes
import com.quanovan.domain.storage.models.Discount
import org.koin.java.KoinJavaComponent.inject
import java.text.NumberFormat
import java.util.Locale

class DiscountViewHolder(
    private val binding: ItemDiscountBinding,
    private val context: Context,
    private val listener: OnItemClickListener) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Koin resolves this lazily on first access, which is the first setData call.
     */
    private val sharedPreferencesManager: SharedPreferencesManager by inject(
        SharedPreferencesManager::class.java)
    fun setData(discount: Discount?) {
        if(sharedPreferencesManager.getUserType() == UserTypeEnum.Owner.value) {
            binding.ownerCont.visibility = View.GONE
            binding.ownerTitle.visibility = View.GONE
            // Both containers get the same weight sum, 2 when the owner cell is hidden and 3 when
            // it is shown, so titles and values stay lined up.
            binding.itemsCont.weightSum = 2.0f
            binding.titlesCont.weightSum = 2.0f
        } else {
            binding.ownerCont.visibility = View.VISIBLE
            binding.ownerTitle.visibility = View.VISIBLE
            binding.itemsCont.weightSum = 3.0f
            binding.titlesCont.weightSum = 3.0f

            discount?.owner?.user?.avatar?.let { Helper.loadImage(context, it, binding.ownerImage) }
            binding.owner.text = discount?.owner?.user?.name
        }
        discount?.shop?.logo?.let { Helper.loadImage(context, it, binding.shopImage) }
        discount?.product?.icon?.let { Helper.loadImage(context, it, binding.productImage) }
        binding.shopName.text = discount?.shop?.name
        binding.pName.text = discount?.product?.name
        binding.pCode.text = "Discount#" + discount?.id
        // Uses English digit grouping whatever the device locale, so 12500.5 becomes "12,500.5",
        // then appends the currency string resource.
        binding.discountPriceAfter.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(discount?.priceAfter) + context.getString(
            com.quanovan.resources.R.string.currency_name)
        binding.discountPriceBefore.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(discount?.priceBefore) + context.getString(com.quanovan.resources.R.string.currency_name)
        binding.discountPercentage.text = discount?.percent.toString()
        binding.startDate.text = discount?.startFormat
        binding.endDate.text = discount?.endFormat
        // A null discount or null status counts as 0 and shows as inactive; any nonzero status
        // shows as active.
        binding.activeStatus.isChecked = (discount?.status ?: 0).toBoolean()

        // The listener gets id, not discountId, along with the Active type. Writing 1 or 0 back
        // into the adapter's list keeps the switch state when the row is rebound.
        binding.activeStatus.setOnClickListener {
            discount?.id?.let { it1 -> listener.onClick(it1, ProductStatusTypes.Active) }
            (bindingAdapter as DiscountsAdapter).discounts?.get(bindingAdapterPosition)?.status = if(binding.activeStatus.isChecked) 1 else 0
            (bindingAdapter as DiscountsAdapter).notifyItemChanged(bindingAdapterPosition)
        }

        // Navigation uses discountId; if it is null, the tap does nothing.
        binding.root.setOnClickListener { discount?.discountId?.let { it1 ->
            StorageFragmentDirections.viewDiscountDetailsFragment(
                it1
            )
        }?.let { it2 -> it.findNavController().navigate(it2) }  }

        binding.edit.setOnClickListener { discount?.discountId?.let { it1 ->
            StorageFragmentDirections.viewDiscountDetailsFragment(
                it1
            )
        }?.let { it2 -> it.findNavController().navigate(it2) } }

    }


}
