/*
 * Requests the More screen can send: a fetch of languages, or an account-setting update with its
 * request.
 */
package com.quanovan.albarkahyperdashboard.features.more.intents

import com.quanovan.domain.more.requests.AccountSettingRequest

sealed class MoreIntent {
    object GetLanguages : MoreIntent()
    data class AccountSetting(val request: AccountSettingRequest) : MoreIntent()
}
