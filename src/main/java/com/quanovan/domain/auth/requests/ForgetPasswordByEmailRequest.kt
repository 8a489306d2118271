/*
 * Gson request body carrying the email under the JSON key "email".
 */
package com.quanovan.domain.auth.requests

import com.google.gson.annotations.SerializedName

data class ForgetPasswordByEmailRequest(
    @SerializedName("email")
    val email: String
)
