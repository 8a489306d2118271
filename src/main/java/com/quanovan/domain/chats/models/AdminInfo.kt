/*
 * Holds an admin's id, name, phone, email and avatar as mutable Gson-mapped fields, each nullable
 * and defaulting to null.
 */
package com.quanovan.domain.chats.models

import com.google.gson.annotations.SerializedName

data class AdminInfo(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("avatar") var avatar: String? = null
)
