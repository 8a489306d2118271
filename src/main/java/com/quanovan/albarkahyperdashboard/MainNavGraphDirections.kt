/*
 * Builds NavDirections for the main graph's global actions. Three actions take no arguments and
 * return ActionOnlyNavDirections. The other two wrap their arguments in private data classes,
 * whose getArguments packs a Bundle when the NavController navigates. The private constructor
 * leaves the companion functions as the only entry point. Because the wrappers are data classes,
 * two directions built from equal arguments compare equal.
 */
package com.quanovan.albarkahyperdashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanovan.domain.storage.models.Product
import java.io.Serializable

/**
 * Global actions of the main navigation graph; every fragment's Directions class forwards to these.
 */
class MainNavGraphDirections private constructor() {
  private data class ViewAddNewProductFragment(
    val product: Product?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.view_AddNewProductFragment

    /**
     * A new Bundle is built on each call. Parcelable is checked first, so a Product implementing
     * both interfaces is stored as Parcelable. A Product implementing neither makes this method
     * throw when navigation asks for the arguments.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The "product" key is always written, even for null, because the argument has no default.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("product", this.product as Serializable?)
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ViewOrderDetails(
    val id: String = "-1"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.viewOrderDetails

    /**
     * With the default, viewOrderDetails() puts the string "-1" under the "id" key.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    public fun navToForgetpass(): NavDirections = ActionOnlyNavDirections(R.id.nav_to_forgetpass)

    public fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.toLogin)

    public fun toOrders(): NavDirections = ActionOnlyNavDirections(R.id.toOrders)

    public fun viewAddNewProductFragment(product: Product?): NavDirections =
        ViewAddNewProductFragment(product)

    public fun viewOrderDetails(id: String = "-1"): NavDirections = ViewOrderDetails(id)
  }
}
