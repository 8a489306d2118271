/*
 * Carries the single navigation argument of the add-discount screen, a nullable Discount, and
 * moves it to and from a Bundle or SavedStateHandle under the key "discount". The write methods
 * and the companion's read methods use the same key, so fromBundle(args.toBundle()) gives back an
 * equal object. Each path checks at run time whether Discount is Parcelable or Serializable, and
 * throws UnsupportedOperationException if it is neither.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.discount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quanovan.domain.storage.models.Discount
import java.io.Serializable

data class AddNewDiscountFragmentArgs(
    val discount: Discount?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a Discount that implements both interfaces is stored as a
        // Parcelable. A null discount is still written under the key, which keeps the key present
        // for the readers.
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

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Discount::class.java)) {
            result.set("discount", this.discount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Discount::class.java)) {
            result.set("discount", this.discount as Serializable?)
        } else {
            throw UnsupportedOperationException(Discount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddNewDiscountFragmentArgs {
            // Setting this class's loader lets the bundle unmarshal the app's own Discount type
            // when it is read.
            bundle.classLoader = AddNewDiscountFragmentArgs::class.java.classLoader
            val __discount : Discount?
            if (bundle.containsKey("discount")) {
                if (Parcelable::class.java.isAssignableFrom(Discount::class.java) ||
                    Serializable::class.java.isAssignableFrom(Discount::class.java)) {
                    __discount = bundle.get("discount") as Discount?
                } else {
                    throw UnsupportedOperationException(Discount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discount\" is missing and does not have an android:defaultValue")
            }
            return AddNewDiscountFragmentArgs(__discount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddNewDiscountFragmentArgs {
            val __discount : Discount?
            if (savedStateHandle.contains("discount")) {
                if (Parcelable::class.java.isAssignableFrom(Discount::class.java) ||
                    Serializable::class.java.isAssignableFrom(Discount::class.java)) {
                    __discount = savedStateHandle.get<Discount?>("discount")
                } else {
                    throw UnsupportedOperationException(Discount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discount\" is missing and does not have an android:defaultValue")
            }
            return AddNewDiscountFragmentArgs(__discount)
        }
    }
}
