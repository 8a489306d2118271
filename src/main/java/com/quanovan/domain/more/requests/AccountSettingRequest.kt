/*
 * Carries profile fields for an update; only avatar may be null.
 */
package com.quanovan.domain.more.requests

import java.io.File

data class AccountSettingRequest(
    val name: String,
    val avatar: File?,
    val phone: String,
    val email: String
)
