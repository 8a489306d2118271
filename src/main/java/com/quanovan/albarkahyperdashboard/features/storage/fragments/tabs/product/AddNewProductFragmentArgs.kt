/*
 * Moves the optional Product argument of the add-product screen into and out of a Bundle or a
 * SavedStateHandle, always under the key "product". Writing checks at run time whether Product is
 * Parcelable or Serializable and stores it in that form. Reading accepts either form and casts the
 * stored value back to Product. The to and from methods are pairs that share the key, so any
 * change to the key must be made in all four.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quanovan.domain.storage.models.Product
import java.io.Serializable

/**
 * Carries the Product to edit; null means a new product, but the "product" key must be present.
 */
data class AddNewProductFragmentArgs(
  val product: Product?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Product implements Parcelable, so this branch is taken; a null product is still stored,
    // which keeps the key present for fromBundle.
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

  /**
   * Mirrors toBundle for a SavedStateHandle: same key, same Parcelable-then-Serializable check and
   * the same exception.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("product", this.product as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("product", this.product as Serializable?)
    } else {
      throw UnsupportedOperationException(Product::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddNewProductFragmentArgs {
      // Lets the Bundle unparcel the stored Product with this app's classes rather than a default
      // class loader.
      bundle.setClassLoader(AddNewProductFragmentArgs::class.java.classLoader)
      val __product : Product?
      if (bundle.containsKey("product")) {
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          __product = bundle.get("product") as Product?
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      return AddNewProductFragmentArgs(__product)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddNewProductFragmentArgs {
      val __product : Product?
      if (savedStateHandle.contains("product")) {
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          __product = savedStateHandle.get<Product?>("product")
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      return AddNewProductFragmentArgs(__product)
    }
  }
}
