/*
 * Implements MoreRepo by forwarding each call to the EndPoints proxy created once in init, reading
 * the user type from SharedPreferencesManager at call time. Each method wraps its request in
 * try/catch: a Response goes through baseResponse and any thrown exception through
 * handleServerExceptions, both from RepositoryResponse. updateProfileCall first converts its
 * request fields to multipart bodies.
 */
package com.quanovan.data.more.remote.repoImp

import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.common.RetrofitBuilder
import com.quanovan.data.more.remote.EndPoints
import com.quanovan.domain.auth.models.LoginResponse
import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.common.RepositoryResponse
import com.quanovan.domain.more.models.BannerData
import com.quanovan.domain.more.models.Language
import com.quanovan.domain.more.repositories.MoreRepo
import com.quanovan.domain.more.requests.AccountSettingRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MoreRepoImpl constructor(
    private val retrofitBuilder: RetrofitBuilder,
    private val sharedPreferencesManager: SharedPreferencesManager
) : MoreRepo, RepositoryResponse {

    /**
     * Null if retrofitBuilder.start() returns null; each api?. call then yields a null response
     * that is handed to baseResponse.
     */
    private val api: EndPoints?
    init {
        api = retrofitBuilder.start()?.create(EndPoints::class.java)
    }

    override suspend fun updateProfileCall(
        accountSettingRequest: AccountSettingRequest
    ): BaseResponse<LoginResponse> {

        var mProfileImage: RequestBody? = null
        var profile: MultipartBody.Part? = null
        val name =
            accountSettingRequest.name.toRequestBody("text/plain;charset=utf-8".toMediaType())
        val phone =
            accountSettingRequest.phone.toRequestBody("text/plain;charset=utf-8".toMediaType())
        val email =
            accountSettingRequest.email.toRequestBody("text/plain;charset=utf-8".toMediaType())

        // Without an avatar, profile stays null and the part is omitted, so only name, phone and
        // email are sent.
        if (accountSettingRequest.avatar != null) {
            mProfileImage =
                accountSettingRequest.avatar!!.asRequestBody("image/*".toMediaType())

            profile = mProfileImage.let {
                MultipartBody.Part.createFormData(
                    "avatar", accountSettingRequest.avatar?.name, it
                )
            }
        }

        // Exceptions from the suspend call, including network failures, are caught here instead of
        // reaching the caller.
        return try {
            val response = api?.updateProfile(
                sharedPreferencesManager.getUserType(),
                name,
                phone,
                email, profile
            )

            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun getLanguages(
    ): BaseResponse<List<Language>> {
        return try {
            val response = api?.getLanguages(
                sharedPreferencesManager.getUserType()
            )

            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }


    /**
     * Hits the banner-homes path, which differs from the banners path used by getBanners.
     */
    override suspend fun getHomeBanner(
    ): BaseResponse<List<BannerData>> {
        return try {
            val response = api?.getHomeBanner(
                sharedPreferencesManager.getUserType()
            )

            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }


    override suspend fun getBanners(
    ): BaseResponse<List<BannerData>> {
        return try {
            val response = api?.getBanners(
                sharedPreferencesManager.getUserType()
            )

            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }


}
