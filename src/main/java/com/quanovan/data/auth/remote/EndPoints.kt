/*
 * Declares Retrofit suspend calls for login, session check, logout, account deletion, password
 * update and password reset. Each call fills the {userType} path segment from its argument, so one
 * method serves every user type. Each wraps the body in Response<BaseResponse<…>>, so callers can
 * read both the HTTP status and the common envelope.
 */
package com.quanovan.data.auth.remote

import com.quanovan.domain.auth.models.LoginResponse
import com.quanovan.domain.auth.requests.ForgetPasswordByEmailRequest
import com.quanovan.domain.auth.requests.LoginRequest
import com.quanovan.domain.auth.requests.UpdatePasswordRequest
import com.quanovan.domain.auth.responses.ForgetPasswordResponseData
import com.quanovan.domain.auth.responses.UpdatePasswordResponse
import com.quanovan.domain.common.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EndPoints {
    /**
     * Credentials go as the converted request body, and the envelope's data is a LoginResponse.
     */
    @POST("{userType}/login")
    suspend fun login(@Body loginRequest: LoginRequest, @Path("userType") userType: String): Response<BaseResponse<LoginResponse>>

    @GET("{userType}/profile")
    suspend fun checkAuth(@Path("userType") userType: String): Response<BaseResponse<Any?>>

    /**
     * Logout is a GET request, and the envelope's data is a plain string.
     */
    @GET("{userType}/logout")
    suspend fun logout(@Path("userType") userType: String): Response<BaseResponse<String>>
    /**  * Delete Account Part **/
    @POST("{userType}/remove-my-account")
    suspend fun deleteAccount(
        @Path("userType") userType: String,
        @Query("note") note: String?
    ): Response<BaseResponse<String>>

    /**
     * The response data may be null, so callers rely mainly on the common BaseResponse fields.
     */
    @POST("{userType}/update-password")
    suspend fun updatePasswordReset(@Path("userType") userType: String, @Body updatePasswordRequest : UpdatePasswordRequest ): Response<BaseResponse<UpdatePasswordResponse?>>

    /**
     * The reset request travels in the body, unlike account deletion, whose optional note is sent
     * as a query parameter.
     */
    @POST("{userType}/forget-password")
    suspend fun forgetPasswordByEmail(
        @Path("userType") userType: String,
        @Body forgetPasswordRequest: ForgetPasswordByEmailRequest
    ): Response<BaseResponse<ForgetPasswordResponseData>>
}
