/*
 * Carries the required integer discountId for the discount-details screen and converts it to and
 * from a Bundle or SavedStateHandle under the key "discountId". For example, args holding 42
 * become a bundle with discountId=42, and fromBundle reads 42 back.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.discount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiscountDetailsFragmentArgs(
    val discountId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("discountId", this.discountId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("discountId", this.discountId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountDetailsFragmentArgs {
            bundle.classLoader = DiscountDetailsFragmentArgs::class.java.classLoader
            val __discountId : Int
            // Only the key's presence is checked. An absent key throws instead of letting getInt
            // fall back to 0.
            if (bundle.containsKey("discountId")) {
                __discountId = bundle.getInt("discountId")
            } else {
                throw IllegalArgumentException("Required argument \"discountId\" is missing and does not have an android:defaultValue")
            }
            return DiscountDetailsFragmentArgs(__discountId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscountDetailsFragmentArgs {
            val __discountId : Int?
            if (savedStateHandle.contains("discountId")) {
                __discountId = savedStateHandle["discountId"]
                // A SavedStateHandle can hold null under a key that is present, and Int cannot be
                // null, so that case is rejected. After this check the value is smart-cast to Int.
                if (__discountId == null) {
                    throw IllegalArgumentException("Argument \"discountId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discountId\" is missing and does not have an android:defaultValue")
            }
            return DiscountDetailsFragmentArgs(__discountId)
        }
    }
}
