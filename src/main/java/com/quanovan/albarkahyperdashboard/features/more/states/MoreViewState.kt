/*
 * States the More screen can show: idle, full-screen or button loading, button success, a profile,
 * an error message, a language list, and an account-setting confirmation.
 */
package com.quanovan.albarkahyperdashboard.features.more.states

import com.quanovan.domain.auth.models.LoginResponse
import com.quanovan.domain.more.models.Language

sealed class MoreViewState {
    object Idle : MoreViewState()
    object Loading : MoreViewState()
    object BtnLoading : MoreViewState()
    object BtnSuccess : MoreViewState()
    data class Profile(val user: LoginResponse) : MoreViewState()
    data class Error(val message: String) : MoreViewState()
    /**
     * The list can be null, so code that renders it must handle null as well as an empty list.
     */
    data class LanguagesList(val languageList: List<Language>?) : MoreViewState()
    data class AccountSettingConfirmMessage(val message: String) : MoreViewState()
}
