package com.quanovan.domain.auth.requests

import com.google.gson.annotations.SerializedName

/**
 * emailOrPhone carries whatever the user typed, an email address or a phone number.
 */
data class LoginRequest(
    @SerializedName("email_or_phone")
    val emailOrPhone: String,
    @SerializedName("password")
    val password: String
)
