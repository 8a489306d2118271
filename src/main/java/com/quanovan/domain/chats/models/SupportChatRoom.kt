/*
 * Describes a support conversation header parsed by Gson and exposes the shared ChatResponse
 * fields, so it can sit alongside order chats.
 */
package com.quanovan.domain.chats.models

import com.google.gson.annotations.SerializedName
import com.quanovan.domain.orders.models.Customer

/**
 * Here the customer comes from sender_info and the admin from receiver_info. The key format_date
 * fills formatDate, while format_date_1 is kept separately in formatDate1.
 */
data class SupportChatRoom(
    @SerializedName("conversation_id") override var conversationId: Int? = null,
    @SerializedName("sender_info") override var customer: Customer? = Customer(),
    @SerializedName("receiver_info") var admin: AdminInfo? = AdminInfo(),
    @SerializedName("message_not_read") override var messageNotRead: Int? = null,
    @SerializedName("last_message") override var lastMessage: String? = null,
    @SerializedName("date_time") var dateTime: String? = null,
    @SerializedName("format_date") override var formatDate: String? = null,
    @SerializedName("format_date_1") var formatDate1: String? = null): ChatResponse
