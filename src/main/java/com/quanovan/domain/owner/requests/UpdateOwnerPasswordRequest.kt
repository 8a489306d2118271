/*
 * Holds the owner id and the new password with its confirmation for a password change.
 */
package com.quanovan.domain.owner.requests

import com.google.gson.annotations.SerializedName

data class UpdateOwnerPasswordRequest(
    @SerializedName("owner_id")
    val ownerId: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("password_confirmation")
    val passwordConfirmation: String? = null
)
