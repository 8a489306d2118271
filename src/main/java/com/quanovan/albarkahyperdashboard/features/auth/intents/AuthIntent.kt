/*
 * Sealed set of authentication actions; each subclass carries only the input its action needs,
 * while the singleton objects carry none.
 */
package com.quanovan.albarkahyperdashboard.features.auth.intents

import com.quanovan.domain.auth.requests.ForgetPasswordByEmailRequest
import com.quanovan.domain.auth.requests.LoginRequest

sealed class AuthIntent {
    /**
     * userType travels as a plain string beside the request and is not checked here.
     */
    data class Login(val request: LoginRequest, val userType: String) : AuthIntent()
    data class ForgetPassword(val request: ForgetPasswordByEmailRequest) : AuthIntent()
    data class DeleteAccount(val note: String) : AuthIntent()
    object Logout : AuthIntent()
    object CheckAuth : AuthIntent()
}
