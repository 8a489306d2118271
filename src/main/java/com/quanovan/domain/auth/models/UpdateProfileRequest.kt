/*
 * Holds profile update input, where only the avatar file may be omitted.
 */
package com.quanovan.domain.auth.models

import java.io.File

data class UpdateProfileRequest(
        val name: String,
        val phone: String,
        val avatar: File?,
        val address: String,
        val country_code: String,
)
