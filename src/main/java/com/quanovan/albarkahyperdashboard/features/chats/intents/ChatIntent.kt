/*
 * Lists the chat actions a caller can request as a closed set of cases, so a when over ChatIntent
 * can cover every case without an else branch. Every order chat case carries both ownerId and
 * shopId, while the support chat cases carry neither.
 */
package com.quanovan.albarkahyperdashboard.features.chats.intents

import com.quanovan.domain.chats.request.SendMessageRequest

sealed class ChatIntent {

    object GetOwners : ChatIntent()

    data class GetShopsByOwnerId(val ownerId: Int) : ChatIntent()

    data class GetOrderChatsIntent(val id: Int, val ownerId: Int, val shopId: Int, val showProgress: Boolean) : ChatIntent()

    data class SendOrderChatMessageIntent(val request: SendMessageRequest, val ownerId: Int, val shopId: Int) : ChatIntent()

    data class GetOrderChatRoomsIntent(val page: Int, val ownerId: Int, val shopId: Int) : ChatIntent()

    data class GetSupportChatsIntent(val id: Int, val showProgress: Boolean) : ChatIntent()

    data class SendSupportChatMessageIntent(val request: SendMessageRequest) : ChatIntent()

    data class GetSupportChatRoomsIntent(val page: Int) : ChatIntent()


}
