/*
 * Carries the bill id argument and converts it to and from a Bundle or a SavedStateHandle under
 * the key "id". Both readers fall back to "-1" when the key is absent. They throw when the key is
 * present but holds null.
 */
package com.quanovan.albarkahyperdashboard.features.bills.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BillDetailsFragmentArgs(
  val id: String = "-1"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillDetailsFragmentArgs {
      bundle.setClassLoader(BillDetailsFragmentArgs::class.java.classLoader)
      val __id : String
      // For example, an empty Bundle yields id "-1", while a Bundle whose "id" entry was put as
      // null throws IllegalArgumentException.
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id") ?:
            throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
      } else {
        __id = "-1"
      }
      return BillDetailsFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillDetailsFragmentArgs {
      val __id : String?
      if (savedStateHandle.contains("id")) {
        // Unlike the Bundle path, the null check comes after the assignment, so __id must be
        // declared nullable.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        __id = "-1"
      }
      return BillDetailsFragmentArgs(__id)
    }
  }
}
