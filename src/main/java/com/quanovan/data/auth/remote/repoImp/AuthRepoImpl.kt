/*
 * Wraps the auth endpoints of the Retrofit EndPoints service and turns each HTTP response into a
 * BaseResponse through the baseResponse helper from RepositoryResponse. Login stores the returned
 * id and token in SharedPreferencesManager, while every other call reads the stored user type and
 * passes it to the endpoint. Any exception thrown during a call is caught and mapped by
 * handleServerExceptions.
 */
package com.quanovan.data.auth.remote.repoImp

import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.remote.EndPoints
import com.quanovan.data.common.RetrofitBuilder
import com.quanovan.domain.auth.models.LoginResponse
import com.quanovan.domain.auth.repositories.AuthRepo
import com.quanovan.domain.auth.requests.ForgetPasswordByEmailRequest
import com.quanovan.domain.auth.requests.LoginRequest
import com.quanovan.domain.auth.requests.UpdatePasswordRequest
import com.quanovan.domain.auth.responses.ForgetPasswordResponseData
import com.quanovan.domain.auth.responses.UpdatePasswordResponse
import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.common.RepositoryResponse

class AuthRepoImpl(
    private val retrofitBuilder: RetrofitBuilder,
    private val sharedPreferencesManager: SharedPreferencesManager
) : AuthRepo, RepositoryResponse {

    /**
     * Built once at construction; if start() returns null, api stays null and every call hands a
     * null response to baseResponse.
     */
    private val api = retrofitBuilder.start()?.create(EndPoints::class.java)

    /**
     * Unlike the other calls here, login takes the user type from its caller instead of from
     * preferences.
     */
    override suspend fun login(request: LoginRequest, userType: String): BaseResponse<LoginResponse> {
        return try {
            val response = api?.login(request, userType)

            // Persist the session token and user id when the login returned data
            response?.body()?.data?.let {
                // A null id or token with non-null data returns the server_error response here,
                // before anything is saved.
                sharedPreferencesManager.saveID(it.id ?: return getServerErrorResponse())
                // saveID runs first, so with a non-null id and a null token the id is already
                // stored when the error response returns.
                sharedPreferencesManager.saveToken(it.token ?: return getServerErrorResponse())
            }
            // Reached both after saving and when the body or its data is null, in which case
            // nothing is stored.
            baseResponse(response)
        } catch (e: Exception) {
            // Catches failures from the network call and from the preference writes alike.
            handleServerExceptions(e)
        }
    }

    override suspend fun forgetPasswordEmailCall(request: ForgetPasswordByEmailRequest): BaseResponse<ForgetPasswordResponseData> {
        return try {
            val response = api?.forgetPasswordByEmail(sharedPreferencesManager.getUserType(), request)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun logout(): BaseResponse<String> {
        return try {
            val response = api?.logout(sharedPreferencesManager.getUserType())
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun deleteAccount(note: String?): BaseResponse<String> {
        return try {
            // A null note is passed to the endpoint unchanged.
            val response = api?.deleteAccount(sharedPreferencesManager.getUserType(), note)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun updatePasswordResetCall(request: UpdatePasswordRequest): BaseResponse<UpdatePasswordResponse?> {
        return try {
            val response = api?.updatePasswordReset(sharedPreferencesManager.getUserType(), request)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun checkAuth(): BaseResponse<Any?> {
        return try {
            val response = api?.checkAuth(sharedPreferencesManager.getUserType())
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

}
