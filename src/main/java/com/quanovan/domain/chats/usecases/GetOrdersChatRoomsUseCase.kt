/*
 * Loads one page of order chat rooms for an owner and shop, passing every argument straight to the
 * repository.
 */
package com.quanovan.domain.chats.usecases

import com.quanovan.domain.chats.models.OrderChatRoom
import com.quanovan.domain.chats.repo.ChatRepo
import com.quanovan.domain.common.BaseResponse
import java.util.ArrayList

class GetOrdersChatRoomsUseCase(private val repo: ChatRepo) {
  suspend operator fun invoke(page:Int, ownerId:Int, shopId: Int): BaseResponse<ArrayList<OrderChatRoom>>
    = repo.getOrdersChatRooms(page, ownerId, shopId)
}
