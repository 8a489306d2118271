/*
 * Carries the old, new and confirmation passwords plus a check flag.
 */
package com.quanovan.domain.auth.requests

data class UpdatePasswordRequest(
    val check:Boolean,
    val old_password: String,
    val password: String,
    val password_confirmation: String
)
