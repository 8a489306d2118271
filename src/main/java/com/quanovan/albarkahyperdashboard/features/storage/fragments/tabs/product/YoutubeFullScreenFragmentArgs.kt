/*
 * Holds this screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "seconds" and "vidId". vidId is required, and seconds defaults
 * to 0.0f. Both readers apply the same rules: a missing seconds becomes 0.0f, while a missing or
 * null vidId throws IllegalArgumentException.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class YoutubeFullScreenFragmentArgs(
  val vidId: String,
  val seconds: Float = 0.0f
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putFloat("seconds", this.seconds)
    result.putString("vidId", this.vidId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["seconds"] = this.seconds
    result["vidId"] = this.vidId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): YoutubeFullScreenFragmentArgs {
      // Sets this class's class loader on the bundle before any value is read.
      bundle.setClassLoader(YoutubeFullScreenFragmentArgs::class.java.classLoader)
      val __seconds : Float
      if (bundle.containsKey("seconds")) {
        // getFloat returns a primitive, so unlike the SavedStateHandle path there is no null case
        // here.
        __seconds = bundle.getFloat("seconds")
      } else {
        __seconds = 0.0f
      }
      val __vidId : String?
      if (bundle.containsKey("vidId")) {
        __vidId = bundle.getString("vidId")
        if (__vidId == null) {
          throw IllegalArgumentException("Argument \"vidId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vidId\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle holding only vidId "abc" yields vidId "abc" and seconds 0.0f.
      return YoutubeFullScreenFragmentArgs(__vidId, __seconds)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        YoutubeFullScreenFragmentArgs {
      val __seconds : Float?
      if (savedStateHandle.contains("seconds")) {
        // The handle may hold a null under the key, so the value is typed Float? and null is
        // rejected.
        __seconds = savedStateHandle["seconds"]
        if (__seconds == null) {
          throw IllegalArgumentException("Argument \"seconds\" of type float does not support null values")
        }
      } else {
        __seconds = 0.0f
      }
      val __vidId : String?
      if (savedStateHandle.contains("vidId")) {
        __vidId = savedStateHandle["vidId"]
        if (__vidId == null) {
          throw IllegalArgumentException("Argument \"vidId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vidId\" is missing and does not have an android:defaultValue")
      }
      return YoutubeFullScreenFragmentArgs(__vidId, __seconds)
    }
  }
}
