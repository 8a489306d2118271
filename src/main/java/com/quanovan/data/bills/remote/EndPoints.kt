/*
 * Declares the Retrofit calls for order data: status lists, governorates, regions, filtered and
 * paged order lists, single-order details, status update, cancel and return. Every call takes a
 * userType that Retrofit puts into the leading {userType} path segment, so one interface serves
 * any role whose text fills that segment. Each suspend call returns a Response wrapping a
 * BaseResponse, so HTTP error statuses come back for the caller to inspect rather than being
 * thrown.
 */
package com.quanovan.data.bills.remote

import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.orders.models.Governorate
import com.quanovan.domain.orders.models.Order
import com.quanovan.domain.orders.models.OrderStatus
import com.quanovan.domain.orders.models.Region

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EndPoints {
    @GET("{userType}/order/show-status")
    suspend fun getOrdersStatus(
        @Path("userType") userType: String,
    ):Response<BaseResponse<List<OrderStatus>>>

    /**
     * countryId defaults to "1" when a Kotlin caller omits it, and the region lookup below uses
     * the same default.
     */
    @GET("{userType}/governorate-by-country")
    suspend fun getGovernorate(
        @Path("userType") userType: String,
        @Query("country_id") countryId: String = "1",
    ):Response<BaseResponse<List<Governorate>>>

    @GET("{userType}/region-by-governorate")
    suspend fun getRegionsByGovernorate(
        @Path("userType") userType: String,
        @Query("governorate_id") governorateId: String,
        @Query("country_id") countryId: String = "1",
    ):Response<BaseResponse<List<Region>>>


    /**
     * Sends each regionList element as a repeated filter[region_ids][] form field, so an empty
     * list adds no region field. The overload below posts the same filter with no region field.
     */
    @FormUrlEncoded
    @POST("{userType}/order/filter")
    suspend fun ordersByFilter(
        @Path("userType") userType: String,
        @Query("page") page: Int,
        @Field("filter[status]") status: String,
        @Field("filter[sort]") sort: String,
        @Field("filter[region_ids][]") regionList: List<Int?>,
        @FieldMap filter: Map<String, String>,
        @Field("paginator") paginator: Int,
    ): Response<BaseResponse<List<Order>>>


    @FormUrlEncoded
    @POST("{userType}/order/filter")
    suspend fun ordersByFilter(
        @Path("userType") userType: String,
        @Query("page") page: Int,
        @Field("filter[status]") status: String,
        @Field("filter[sort]") sort: String,
        @FieldMap filter: Map<String, String>,
        @Field("paginator") paginator: Int,
    ): Response<BaseResponse<List<Order>>>

    @GET("{userType}/order/{id}")
    suspend fun orderDetails(
        @Path("userType") userType: String,
        @Path("id") id: String,
    ):Response<BaseResponse<Order>>

    @POST("{userType}/order/update/{id}")
    suspend fun updateOrderStatus(
        @Path("userType") userType: String,
        @Path("id") id: String,
    ):Response<BaseResponse<Order>>

    /**
     * The reason is sent as a URL-encoded query parameter on the POST, not in the body.
     * returnOrder does the same under returned_message.
     */
    @POST("{userType}/order/cancelled/{id}")
    suspend fun cancelOrder(
        @Path("userType") userType: String,
        @Path("id") id: String,
        @Query("reason_message") reasonMessage: String,
    ):Response<BaseResponse<Order>>

    @POST("{userType}/order/returned/{id}")
    suspend fun returnOrder(
        @Path("userType") userType: String,
        @Path("id") id: String,
        @Query("returned_message") reasonMessage: String,
    ):Response<BaseResponse<Order>>
}
