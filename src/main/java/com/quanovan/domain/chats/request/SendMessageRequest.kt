/*
 * Outgoing message for a conversation; owner and shop ids default to null.
 */
package com.quanovan.domain.chats.request

data class SendMessageRequest(
    val conversation_id: Int,
    val message: String,
    val owner_id: Int?=null,
    val shop_id: Int?=null,
)
