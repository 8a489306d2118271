/*
 * Declares the suspending authentication contract that the auth use cases delegate to. Each call
 * returns its payload wrapped in BaseResponse, so callers unwrap every result the same way.
 */
package com.quanovan.domain.auth.repositories

import com.quanovan.domain.auth.models.LoginResponse
import com.quanovan.domain.auth.requests.ForgetPasswordByEmailRequest
import com.quanovan.domain.auth.requests.LoginRequest
import com.quanovan.domain.auth.requests.UpdatePasswordRequest
import com.quanovan.domain.auth.responses.ForgetPasswordResponseData
import com.quanovan.domain.auth.responses.UpdatePasswordResponse
import com.quanovan.domain.common.BaseResponse

interface AuthRepo {
    suspend fun login(request: LoginRequest, userType: String): BaseResponse<LoginResponse>

    suspend fun logout(): BaseResponse<String>

    suspend fun checkAuth(): BaseResponse<Any?>

    suspend fun deleteAccount(note:String?): BaseResponse<String>

    suspend fun forgetPasswordEmailCall(request:ForgetPasswordByEmailRequest): BaseResponse<ForgetPasswordResponseData>

    /**
     * Unlike the other calls, the wrapped payload here is nullable, so callers must handle a
     * missing body.
     */
    suspend fun updatePasswordResetCall(request: UpdatePasswordRequest): BaseResponse<UpdatePasswordResponse?>
}
