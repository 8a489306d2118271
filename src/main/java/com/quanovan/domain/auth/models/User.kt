/*
 * Describes a user as Gson reads it from JSON keys and Parcelize writes it to a Parcel. All fields
 * default to null, so User() yields an object with every field empty.
 */
package com.quanovan.domain.auth.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("expires_at") val expiresAt: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("token") val token: String? = null,
) : Parcelable
