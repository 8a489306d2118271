/*
 * Fetches the messages of one order chat by forwarding id, owner and shop ids unchanged to
 * ChatRepo.getOrderChats.
 */
package com.quanovan.domain.chats.usecases

import com.quanovan.domain.chats.models.OrderChat
import com.quanovan.domain.chats.repo.ChatRepo
import com.quanovan.domain.common.BaseResponse
import java.util.ArrayList

class GetOrderChatsUseCase(private val repo:ChatRepo) {
    suspend operator fun invoke(id:Int, ownerId:Int, shopId: Int): BaseResponse<ArrayList<OrderChat>>
            = repo.getOrderChats(id, ownerId, shopId)
}
