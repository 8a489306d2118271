/*
 * Implements ChatRepo by forwarding each call to the EndPoints API and filling in the user type
 * from SharedPreferencesManager. Every method follows the same path. It makes the API call, and
 * baseResponse from RepositoryResponse turns the Retrofit Response into a BaseResponse. Any
 * exception thrown along the way goes to handleServerExceptions, so callers get a BaseResponse
 * instead of an exception. The API object is shared by all methods and built once, when the
 * repository is constructed.
 */
package com.quanovan.data.chat.remote.repoimpl

import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.chat.remote.EndPoints
import com.quanovan.data.common.RetrofitBuilder
import com.quanovan.domain.chats.models.OrderChat
import com.quanovan.domain.chats.models.OrderChatRoom
import com.quanovan.domain.chats.models.SupportChat
import com.quanovan.domain.chats.models.SupportChatResponse
import com.quanovan.domain.chats.models.SupportChatRoom
import com.quanovan.domain.chats.repo.ChatRepo
import com.quanovan.domain.chats.request.SendMessageRequest
import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.common.RepositoryResponse

import java.util.ArrayList

class ChatRepoImpl(
    private val retrofitBuilder: RetrofitBuilder,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ChatRepo, RepositoryResponse {

    /**
     * Built once from retrofitBuilder.start(). If start() returns null, api stays null for this
     * instance's whole lifetime, because nothing retries the creation.
     */
    private val api = retrofitBuilder.start()?.create(EndPoints::class.java)

    // A missing api yields a null response, which baseResponse handles itself.
    override suspend fun getOrdersChatRooms(
        page: Int,
        ownerId: Int,
        shopId: Int
    ): BaseResponse<ArrayList<OrderChatRoom>> {
        return try {
            // The user type is read again on every call, so a newly stored user type applies to
            // the next request without rebuilding the repository.
            val response = api?.getOrdersChatRooms(
                userType = sharedPreferencesManager.getUserType(),
                page = page,
                ownerId = ownerId,
                shopId = shopId
            )
            baseResponse(response)
        } catch (e: Exception) {
            // Network and parsing failures are caught here and become an error BaseResponse
            // through handleServerExceptions, so the exception is not rethrown to the caller.
            handleServerExceptions(e)
        }
    }

    override suspend fun getOrderChats(
        id: Int,
        ownerId: Int,
        shopId: Int
    ): BaseResponse<ArrayList<OrderChat>> {
        return try {
            // Fetches the messages of one order chat room, selected by id and scoped by owner and
            // shop.
            val response = api?.getOrderChats(
                userType = sharedPreferencesManager.getUserType(),
                id = id,
                ownerId = ownerId,
                shopId = shopId
            )
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun sendOrderChatMessage(
        request: SendMessageRequest,
        ownerId: Int,
        shopId: Int
    ): BaseResponse<OrderChat> {
        return try {
            // Passes the caller's request object unchanged as the POST body.
            val response = api?.sendOrderChatMessage(
                userType = sharedPreferencesManager.getUserType(),
                request = request,
                ownerId = ownerId,
                shopId = shopId
            )
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun getSupportChatRooms(page: Int): BaseResponse<ArrayList<SupportChatRoom>> {
        return try {
            // No paginator is passed, so the endpoint's default of 1 is sent with the page.
            val response = api?.getSupportChatRooms(
                userType = sharedPreferencesManager.getUserType(),
                page = page
            )
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun getSupportChats(id: Int): BaseResponse<SupportChatResponse> {
        return try {
            // The id selects which support chat room's messages are loaded.
            val response = api?.getSupportChats(
                userType = sharedPreferencesManager.getUserType(),
                id = id
            )
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun sendSupportChatMessage(request: SendMessageRequest): BaseResponse<SupportChat> {
        return try {
            // Unlike sendOrderChatMessage, this call sends no owner or shop ids, only the user
            // type and the message body.
            val response = api?.sendSupportChatMessage(
                userType = sharedPreferencesManager.getUserType(),
                request = request
            )
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

}
