/*
 * Fetches a support conversation by id through ChatRepo and returns its response unchanged.
 */
package com.quanovan.domain.chats.usecases

import com.quanovan.domain.chats.models.SupportChatResponse
import com.quanovan.domain.chats.repo.ChatRepo
import com.quanovan.domain.common.BaseResponse

class GetSupportChatsUseCase(private val repo:ChatRepo) {
    suspend operator fun invoke(id: Int): BaseResponse<SupportChatResponse> = repo.getSupportChats(id)
}
