/*
 * Holds the result of a password update; both fields default to null.
 */
package com.quanovan.domain.auth.responses

data class UpdatePasswordResponse(
    val success: Boolean? = null,
    val message: String? = null
)
