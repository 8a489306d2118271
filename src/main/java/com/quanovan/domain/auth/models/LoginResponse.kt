/*
 * Models the login reply that Gson maps from snake_case JSON keys, and that Parcelize lets travel
 * between Android components. Every field is nullable with a default, so a missing key leaves
 * null.
 */
package com.quanovan.domain.auth.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("user") var user: User? = User(),
    @SerializedName("address") var address: String? = null,
    @SerializedName("brand_name") var brandName: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("token") var token: String? = null,
    @SerializedName("expires_at") var expiresAt: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
) : Parcelable
