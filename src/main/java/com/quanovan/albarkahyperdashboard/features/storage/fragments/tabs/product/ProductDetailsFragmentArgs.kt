/*
 * Moves the required productId argument of the product details screen between this class and an
 * Int stored under "productId" in a Bundle or SavedStateHandle. The reading methods reject a
 * missing key and, for the handle, a null value.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * productId is a non-null Int with no default, so every navigation here must supply it.
 */
data class ProductDetailsFragmentArgs(
  val productId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("productId", this.productId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["productId"] = this.productId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
      bundle.setClassLoader(ProductDetailsFragmentArgs::class.java.classLoader)
      val __productId : Int
      // The key is checked first because getInt returns 0 for a missing key, which could not be
      // told apart from a real id of 0.
      if (bundle.containsKey("productId")) {
        __productId = bundle.getInt("productId")
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailsFragmentArgs(__productId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailsFragmentArgs {
      val __productId : Int?
      if (savedStateHandle.contains("productId")) {
        // A handle can map the key to null, so the value is read as Int? and null rejected; a
        // handle holding "productId" = null throws the second message, not the first.
        __productId = savedStateHandle["productId"]
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      // After the null check, __productId is smart-cast to Int for the constructor.
      return ProductDetailsFragmentArgs(__productId)
    }
  }
}
