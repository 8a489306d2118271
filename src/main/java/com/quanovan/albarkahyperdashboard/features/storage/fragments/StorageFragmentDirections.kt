/*
 * Builds navigation actions for the storage screen. Each companion function returns a
 * NavDirections that pairs an action id with a Bundle of arguments for a NavController to navigate
 * with. Three private data classes carry the screen-specific arguments. The argument-free action
 * uses ActionOnlyNavDirections, and the rest delegate to MainNavGraphDirections. Bundle keys must
 * match the argument names declared by each destination.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.domain.storage.models.Discount
import com.quanovan.domain.storage.models.Product
import java.io.Serializable

class StorageFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same productId are equal.
   */
  private data class ViewProductDetailsFragment(
    val productId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.view_productDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination reads the id back under the key "productId".
        result.putInt("productId", this.productId)
        return result
      }
  }

  private data class ViewDiscountDetailsFragment(
    val discountId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.view_discountDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("discountId", this.discountId)
        return result
      }
  }

  /**
   * The discount may be null, for example when no existing discount is passed.
   */
  private data class ViewAddNewDiscountFragment(
    val discount: Discount?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.view_addNewDiscountFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch is chosen from Discount's class, not from the value, so a null discount is
        // stored as null under the same key.
        if (Parcelable::class.java.isAssignableFrom(Discount::class.java)) {
          result.putParcelable("discount", this.discount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Discount::class.java)) {
          result.putSerializable("discount", this.discount as Serializable?)
        } else {
          // Reached only if Discount is neither Parcelable nor Serializable. This is checked on
          // every getArguments call.
          throw UnsupportedOperationException(Discount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun viewProductDetailsFragment(productId: Int): NavDirections =
        ViewProductDetailsFragment(productId)

    public fun viewDiscountDetailsFragment(discountId: Int): NavDirections =
        ViewDiscountDetailsFragment(discountId)

    /**
     * This action carries no arguments.
     */
    public fun viewCodedProducts(): NavDirections = ActionOnlyNavDirections(R.id.view_codedProducts)

    public fun viewAddNewDiscountFragment(discount: Discount?): NavDirections =
        ViewAddNewDiscountFragment(discount)

    /**
     * Global actions are forwarded unchanged to MainNavGraphDirections.
     */
    public fun navToForgetpass(): NavDirections =
        MainNavGraphDirections.navToForgetpass()

    public fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

    public fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

    public fun viewAddNewProductFragment(product: Product?): NavDirections =
        MainNavGraphDirections.viewAddNewProductFragment(product)

    /**
     * Passes "-1" when the caller gives no id.
     */
    public fun viewOrderDetails(id: String = "-1"): NavDirections =
        MainNavGraphDirections.viewOrderDetails(id)
  }
}
