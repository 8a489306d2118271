/*
 * Declares the Retrofit calls for order chats and support chats: three read and send order chat
 * rooms and messages, and three do the same for support chats. Every call takes the user type as
 * its first path segment. Each suspend call returns the raw Retrofit Response wrapping a
 * BaseResponse, so HTTP error statuses reach the caller instead of being thrown. Order chat calls
 * are also scoped by owner_id and shop_id query values.
 */
package com.quanovan.data.chat.remote

import com.quanovan.domain.chats.models.OrderChat
import com.quanovan.domain.chats.models.OrderChatRoom
import com.quanovan.domain.chats.models.SupportChat
import com.quanovan.domain.chats.models.SupportChatResponse
import com.quanovan.domain.chats.models.SupportChatRoom
import com.quanovan.domain.chats.request.SendMessageRequest
import com.quanovan.domain.common.BaseResponse

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EndPoints {

    /**
     * Sends paginator=1 unless a caller overrides it, together with the page number.
     */
    @GET("{userType}/order-chat")
    suspend fun getOrdersChatRooms(
        @Path("userType") userType: String,
        @Query("page") page: Int,
        @Query("owner_id") ownerId: Int,
        @Query("shop_id") shopId: Int,
        @Query("paginator") paginator: Int = 1
    ): Response<BaseResponse<ArrayList<OrderChatRoom>>>

    @GET("{userType}/order-chat/{id}")
    suspend fun getOrderChats(
        @Path("userType") userType: String,
        @Path("id") id: Int,
        @Query("owner_id") ownerId: Int,
        @Query("shop_id") shopId: Int
    ): Response<BaseResponse<ArrayList<OrderChat>>>

    /**
     * The message goes in the request body, while the owner and shop ids still travel as query
     * parameters.
     */
    @POST("{userType}/order-chat")
    suspend fun sendOrderChatMessage(
        @Path("userType") userType: String,
        @Body request: SendMessageRequest,
        @Query("owner_id") ownerId: Int,
        @Query("shop_id") shopId: Int
    ): Response<BaseResponse<OrderChat>>

    @GET("{userType}/chat")
    suspend fun getSupportChatRooms(
        @Path("userType") userType: String,
        @Query("page") page: Int,
        @Query("paginator") paginator: Int = 1
    ): Response<BaseResponse<ArrayList<SupportChatRoom>>>

    /**
     * Returns a single SupportChatResponse rather than a list, unlike getOrderChats.
     */
    @GET("{userType}/chat/{id}")
    suspend fun getSupportChats(
        @Path("userType") userType: String,
        @Path("id") id: Int
    ): Response<BaseResponse<SupportChatResponse>>

    @POST("{userType}/chat")
    suspend fun sendSupportChatMessage(
        @Path("userType") userType: String,
        @Body request: SendMessageRequest
    ): Response<BaseResponse<SupportChat>>

}
