/*
 * Sealed set of authentication view states; a Kotlin `when` that lists its subclasses must cover
 * every one, so any new state must be handled there.
 */
package com.quanovan.albarkahyperdashboard.features.auth.state

import com.quanovan.domain.auth.models.LoginResponse

sealed class AuthViewState {
    object Idle : AuthViewState()
    /**
     * Auth is the only state that carries a LoginResponse; the message-bearing states hold only
     * text.
     */
    data class Auth(val response: LoginResponse) : AuthViewState()
    object Loading : AuthViewState()
    object BtnLoading : AuthViewState()
    object BtnSuccess : AuthViewState()
    data class Error(val message: String) : AuthViewState()
    object UnAutherized : AuthViewState()
    data class EmailMessage(val message: String) : AuthViewState()
    data class LogoutMessage(val message: String) : AuthViewState()
    data class DeleteAccount(val message: String) : AuthViewState()
    data class UpdatePasswordMessage(val message: String) : AuthViewState()
}
