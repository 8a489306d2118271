/*
 * Sends a message in an order chat; owner and shop ids are passed separately from the request, and
 * this class does not read the request's own optional ids.
 */
package com.quanovan.domain.chats.usecases

import com.quanovan.domain.chats.models.OrderChat
import com.quanovan.domain.chats.repo.ChatRepo
import com.quanovan.domain.chats.request.SendMessageRequest
import com.quanovan.domain.common.BaseResponse

class SendOrderChatMessageUseCase(private val repo: ChatRepo) {
    suspend operator fun invoke(
        request: SendMessageRequest,
        ownerId: Int,
        shopId: Int
    ): BaseResponse<OrderChat> = repo.sendOrderChatMessage(request, ownerId, shopId)
}
