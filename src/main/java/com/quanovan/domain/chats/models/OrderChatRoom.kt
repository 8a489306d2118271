/*
 * Holds one order conversation parsed by Gson and exposes its customer, unread count and last
 * message through the shared ChatResponse fields.
 */
package com.quanovan.domain.chats.models

import com.google.gson.annotations.SerializedName
import com.quanovan.domain.orders.models.Customer
import com.quanovan.domain.orders.models.Order

/**
 * JSON key last_time, not last_time_message, fills formatDate. Every parameter has a default, so
 * keys missing from the JSON leave order and customer as empty objects rather than null.
 */
data class OrderChatRoom(
    @SerializedName("conversation_id") override var conversationId: Int? = null,
    @SerializedName("sender_id") var senderId: Int? = null,
    @SerializedName("receiver_id") var receiverId: Int? = null,
    @SerializedName("order") var order: Order? = Order(),
    @SerializedName("customer") override var customer: Customer? = Customer(),
    @SerializedName("last_time_message") var lastTimeMessage: String? = null,
    @SerializedName("last_time") override var formatDate: String? = null,
    @SerializedName("last_message") override var lastMessage: String? = null,
    @SerializedName("count_unread") override var messageNotRead : Int? = null): ChatResponse
