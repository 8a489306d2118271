/*
 * Loads one page of support chat rooms as an invokable wrapper that delegates directly to
 * ChatRepo.getSupportChatRooms.
 */
package com.quanovan.domain.chats.usecases

import com.quanovan.domain.chats.models.SupportChatRoom
import com.quanovan.domain.chats.repo.ChatRepo
import com.quanovan.domain.common.BaseResponse
import java.util.ArrayList

class GetSupportChatRoomsUseCase(private val repo:ChatRepo) {
    suspend operator fun invoke(page:Int): BaseResponse<ArrayList<SupportChatRoom>>
            = repo.getSupportChatRooms(page)
}
