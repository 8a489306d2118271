/*
 * Sends a support chat message by handing the request to ChatRepo.sendSupportChatMessage and
 * returning its result unchanged.
 */
package com.quanovan.domain.chats.usecases

import com.quanovan.domain.chats.models.SupportChat
import com.quanovan.domain.chats.repo.ChatRepo
import com.quanovan.domain.chats.request.SendMessageRequest
import com.quanovan.domain.common.BaseResponse

class SendSupportChatMessageUseCase(private val repo:ChatRepo) {
    suspend operator fun invoke(request: SendMessageRequest):BaseResponse<SupportChat> = repo.sendSupportChatMessage(request)
}
