/*
 * Carries one required integer, chatId, between navigation destinations, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "chatId". Both factory methods throw
 * IllegalArgumentException when the key is absent. The SavedStateHandle path also rejects a stored
 * null, so any instance built from either source holds a real Int.
 */
package com.quanovan.albarkahyperdashboard.features.chats.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SupportChatsFragmentArgs(
  val chatId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("chatId", this.chatId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("chatId", this.chatId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SupportChatsFragmentArgs {
      // Sets the class loader before reading, so that the bundle can unparcel its contents with
      // this app's classes.
      bundle.classLoader = SupportChatsFragmentArgs::class.java.classLoader
      val __chatId : Int
      if (bundle.containsKey("chatId")) {
        __chatId = bundle.getInt("chatId")
      } else {
        throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
      }
      return SupportChatsFragmentArgs(__chatId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SupportChatsFragmentArgs {
      val __chatId : Int?
      if (savedStateHandle.contains("chatId")) {
        __chatId = savedStateHandle["chatId"]
        // The handle's generic get can return null even when the key exists, so a null is rejected
        // instead of being passed on as an Int.
        if (__chatId == null) {
          throw IllegalArgumentException("Argument \"chatId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
      }
      return SupportChatsFragmentArgs(__chatId)
    }
  }
}
