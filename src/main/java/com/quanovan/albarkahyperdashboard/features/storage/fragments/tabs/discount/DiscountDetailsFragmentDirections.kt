/*
 * Lists the navigation actions available from the discount-details screen. The one local action
 * leads to the add-discount screen and is built by the private ViewAddNewDiscountFragment. That
 * class pairs the action id with a Bundle holding the discount under "discount", the same key
 * AddNewDiscountFragmentArgs reads. Every other factory delegates to MainNavGraphDirections.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.discount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.domain.storage.models.Discount
import com.quanovan.domain.storage.models.Product
import java.io.Serializable

class DiscountDetailsFragmentDirections private constructor() {
    private data class ViewAddNewDiscountFragment(
        val discount: Discount?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.view_addNewDiscountFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked before Serializable. A null discount is stored under the key
            // rather than left out, so the destination's required-key check still passes.
            if (Parcelable::class.java.isAssignableFrom(Discount::class.java)) {
                result.putParcelable("discount", this.discount as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Discount::class.java)) {
                result.putSerializable("discount", this.discount as Serializable?)
            } else {
                throw UnsupportedOperationException(Discount::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Returns the private data class as NavDirections, so callers see only the action id and
         * the arguments.
         */
        fun viewAddNewDiscountFragment(discount: Discount?): NavDirections =
            ViewAddNewDiscountFragment(discount)

        fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

        fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

        fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

        fun viewAddNewProductFragment(product: Product):
                NavDirections = MainNavGraphDirections.viewAddNewProductFragment(product)

        fun viewOrderDetails(id: String = "-1"): NavDirections =
            MainNavGraphDirections.viewOrderDetails(id)
    }
}
