/*
 * Declares the Retrofit HTTP API for owner records: listing, filtered search, creation, lookup by
 * id, status change, update and password change. Every method is a suspend call whose first path
 * segment comes from the userType argument. Each returns the raw Retrofit Response wrapping a
 * BaseResponse, so callers can check the HTTP status before reading the body.
 */
package com.quanovan.data.owner.remote

import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.owner.requests.OwnerRequest
import com.quanovan.domain.owner.requests.UpdateOwnerPasswordRequest
import com.quanovan.domain.storage.models.Owner
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In getOwners, a null page makes Retrofit leave the page query parameter out entirely, rather
 * than sending an empty value.
 */
interface EndPoints {

    // Owners

    @GET("{userType}/owner")
    suspend fun getOwners(
        @Path("userType") userType: String,
        @Query("page") page: Int? = null,
        ): Response<BaseResponse<List<Owner>>>

    /**
     * Form-encoded request: page goes in the query string, while paginator and each entry of the
     * filter map become separate form fields in the body.
     */
    @FormUrlEncoded
    @POST("{userType}/owner/filter")
    suspend fun ownersByFilter(
        @Path("userType") userType: String,
        @Query("page") page: Int,
        @Field("paginator") paginator: Int,
        @FieldMap filter: Map<String, String>
    ): Response<BaseResponse<List<Owner>>>

    /**
     * The OwnerRequest body is serialized by the converter configured on the Retrofit instance
     * that creates this interface.
     */
    @POST("{userType}/owner")
    suspend fun createOwner(
        @Path("userType") userType: String,
        @Body request: OwnerRequest
    ): Response<BaseResponse<Any?>>

    @GET("{userType}/owner/{id}")
    suspend fun ownerDetails(
        @Path("userType") userType: String,
        @Path("id") id: String
    ): Response<BaseResponse<Owner>>

    /**
     * The status change is sent as a GET carrying only the id, so no request body states the new
     * status.
     */
    @GET("{userType}/owner/update-status/{id}")
    suspend fun updateOwnerStatus(
        @Path("userType") userType: String,
        @Path("id") id: String
    ): Response<BaseResponse<Any?>>

    /**
     * Updating posts to a separate route with the id in the path, unlike creation, which posts to
     * the bare owner route.
     */
    @POST("{userType}/owner/update/{id}")
    suspend fun updateOwner(
        @Path("userType") userType: String,
        @Path("id") id: String,
        @Body request: OwnerRequest
    ): Response<BaseResponse<Any?>>

    @POST("{userType}/owner/change-password")
    suspend fun updateOwnerPassword(
        @Path("userType") userType: String,
        @Body request: UpdateOwnerPasswordRequest
    ): Response<BaseResponse<Any?>>
}
