/*
 * Declares the Retrofit suspend calls for profile update, languages and banners. Each fills the
 * {userType} path segment from its argument and returns Response<BaseResponse<...>>, so callers
 * can inspect both HTTP status and body.
 */
package com.quanovan.data.more.remote

import com.quanovan.domain.auth.models.LoginResponse
import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.more.models.BannerData
import com.quanovan.domain.more.models.Language
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface EndPoints {

    /**
     * Text parts are sent under their given names, while avatar must already carry its own part
     * name; Retrofit omits a null part from the form.
     */
    @Multipart
    @POST("{userType}/update-profile")
    suspend fun updateProfile(
        @Path("userType") userType: String,
        @Part("name") name: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("email") email: RequestBody,
        @Part avatar: MultipartBody.Part?,
    ): Response<BaseResponse<LoginResponse>>

    @GET("{userType}/languages")
    suspend fun getLanguages(
        @Path("userType") userType: String
    ): Response<BaseResponse<List<Language>>>


    @GET("{userType}/banner-homes")
    suspend fun getHomeBanner(
        @Path("userType") userType: String
    ): Response<BaseResponse<List<BannerData>>>


    @GET("{userType}/banners")
    suspend fun getBanners(
        @Path("userType") userType: String
    ): Response<BaseResponse<List<BannerData>>>

}
