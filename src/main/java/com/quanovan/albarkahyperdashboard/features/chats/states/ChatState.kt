/*
 * Models a chat screen's possible states: idle, loading, HideRv, errors, and results carrying sent
 * messages, rooms, chats, owners or shops.
 */
package com.quanovan.albarkahyperdashboard.features.chats.states

import com.quanovan.domain.chats.models.SupportChat
import com.quanovan.domain.chats.models.SupportChatResponse
import com.quanovan.domain.chats.models.SupportChatRoom
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Shop

import java.util.ArrayList

/**
 * Sealed, so a `when` over ChatState can list every case here without an else branch.
 */
sealed class ChatState {
    object Idle : ChatState()
    object PageLoading : ChatState()
    object ProgressLoading : ChatState()
    object HideRv : ChatState()
    /**
     * Error and ServerError both hold a nullable message, and only the type tells them apart.
     */
    data class Error(val error: String?) : ChatState()
    data class ServerError(val error: String?) : ChatState()

    data class SendSupportChatMessageResponse(
        val chatMessage: SupportChat
    ) : ChatState()

    data class SendOrderChatMessageResponse(
        val chatMessage: com.quanovan.domain.chats.models.OrderChat
    ) : ChatState()


    data class ViewSupportChats(
        val chatResponse: SupportChatResponse
    ) : ChatState()

    data class ViewSupportChatRooms(
        val chatRooms: ArrayList<SupportChatRoom>
    ) : ChatState()

    data class ViewOrdersChatRooms(
        val chatRooms: ArrayList<com.quanovan.domain.chats.models.OrderChatRoom>
    ) : ChatState()

    data class ViewOrderChats(
        val chats: ArrayList<com.quanovan.domain.chats.models.OrderChat>
    ) : ChatState()

    /**
     * The owners and shops lists may be null, unlike the room and chat lists, so callers must
     * check before use.
     */
    data class ViewOwners(
        val owners: ArrayList<Owner>?
    ) : ChatState()

    data class ViewShops(
        val shops: ArrayList<Shop>?
    ) : ChatState()
}
