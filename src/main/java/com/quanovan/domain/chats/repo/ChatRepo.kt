/*
 * Declares the suspend data operations for two chat kinds: order chats, which take owner and shop
 * ids on every call, and support chats, which take none. Each call returns a BaseResponse wrapping
 * rooms, messages or the sent message.
 */
package com.quanovan.domain.chats.repo

import com.quanovan.domain.chats.models.OrderChat
import com.quanovan.domain.chats.models.OrderChatRoom
import com.quanovan.domain.chats.models.SupportChat
import com.quanovan.domain.chats.models.SupportChatResponse
import com.quanovan.domain.chats.models.SupportChatRoom
import com.quanovan.domain.chats.request.SendMessageRequest
import com.quanovan.domain.common.BaseResponse
import java.util.ArrayList

interface ChatRepo {
    /**
     * page selects which page of rooms to fetch; the returned BaseResponse can carry a paginator
     * describing further pages.
     */
    suspend fun getOrdersChatRooms(
        page: Int,
        ownerId: Int,
        shopId: Int
    ): BaseResponse<ArrayList<OrderChatRoom>>

    suspend fun getOrderChats(
        id: Int,
        ownerId: Int,
        shopId: Int
    ): BaseResponse<ArrayList<OrderChat>>

    suspend fun sendOrderChatMessage(
        request: SendMessageRequest,
        ownerId: Int,
        shopId: Int
    ): BaseResponse<OrderChat>

    suspend fun getSupportChatRooms(
        page: Int
    ): BaseResponse<ArrayList<SupportChatRoom>>

    suspend fun getSupportChats(
        id: Int
    ): BaseResponse<SupportChatResponse>

    suspend fun sendSupportChatMessage(
        request: SendMessageRequest
    ): BaseResponse<SupportChat>


}
