/*
 * Carries the three integer navigation arguments chatId, ownerId and shopId, and converts them to
 * and from a Bundle or a SavedStateHandle under the same three string keys. toBundle pairs with
 * fromBundle, and toSavedStateHandle with fromSavedStateHandle, so values written by one read back
 * equal through the other. Each reader checks the keys in the order chatId, ownerId, shopId and
 * throws IllegalArgumentException at the first missing one, because none of the arguments has a
 * default.
 */
package com.quanovan.albarkahyperdashboard.features.chats.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderChatsFragmentArgs(
    val chatId: Int,
    val ownerId: Int,
    val shopId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones fromBundle and fromSavedStateHandle look up;
        // renaming one on only one side makes the reader throw for that argument.
        result.putInt("chatId", this.chatId)
        result.putInt("ownerId", this.ownerId)
        result.putInt("shopId", this.shopId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Ints are stored boxed in the handle, which is why the reader in fromSavedStateHandle
        // treats them as Int? and checks for null.
        result.set("chatId", this.chatId)
        result.set("ownerId", this.ownerId)
        result.set("shopId", this.shopId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.quanovan.albarkahyperdashboard.features.chats.fragments.OrderChatsFragmentArgs {
            // The class loader comes from this class and is set before any value is read.
            bundle.setClassLoader(
                com.quanovan.albarkahyperdashboard.features.chats.fragments.OrderChatsFragmentArgs::class.java.getClassLoader())
            val __chatId : Int
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // look the same as a real id of 0.
            if (bundle.containsKey("chatId")) {
                __chatId = bundle.getInt("chatId")
            } else {
                throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
            }
            val __ownerId : Int
            if (bundle.containsKey("ownerId")) {
                __ownerId = bundle.getInt("ownerId")
            } else {
                throw IllegalArgumentException("Required argument \"ownerId\" is missing and does not have an android:defaultValue")
            }
            val __shopId : Int
            if (bundle.containsKey("shopId")) {
                __shopId = bundle.getInt("shopId")
            } else {
                throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
            }
            return com.quanovan.albarkahyperdashboard.features.chats.fragments.OrderChatsFragmentArgs(__chatId, __ownerId, __shopId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            com.quanovan.albarkahyperdashboard.features.chats.fragments.OrderChatsFragmentArgs {
            val __chatId : Int?
            if (savedStateHandle.contains("chatId")) {
                // A key can be present but mapped to null, for example after set("chatId", null);
                // contains passes, so null is rejected here separately from a missing key.
                __chatId = savedStateHandle["chatId"]
                if (__chatId == null) {
                    throw IllegalArgumentException("Argument \"chatId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
            }
            val __ownerId : Int?
            if (savedStateHandle.contains("ownerId")) {
                __ownerId = savedStateHandle["ownerId"]
                if (__ownerId == null) {
                    throw IllegalArgumentException("Argument \"ownerId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ownerId\" is missing and does not have an android:defaultValue")
            }
            val __shopId : Int?
            if (savedStateHandle.contains("shopId")) {
                __shopId = savedStateHandle["shopId"]
                if (__shopId == null) {
                    throw IllegalArgumentException("Argument \"shopId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
            }
            // After the null checks, the three Int? locals are smart-cast to Int, which the
            // constructor requires.
            return com.quanovan.albarkahyperdashboard.features.chats.fragments.OrderChatsFragmentArgs(__chatId, __ownerId, __shopId)
        }
    }
}
