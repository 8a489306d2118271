/*
 * Represents one message in a support conversation, read by Gson and exposed through the Chat
 * fields for direction, text, date and time.
 */
package com.quanovan.domain.chats.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills read as whatever JSON type arrives, since it is typed Any.
 */
data class SupportChat(
    @SerializedName("direction") override var direction: String? = null,
    @SerializedName("read") var read: Any? = null,
    @SerializedName("message") override var message: String? = null,
    @SerializedName("date") override var date: String? = null,
    @SerializedName("time") override var time: String? = null,
    @SerializedName("format_date") override var formatDate: String? = null,
    @SerializedName("last_message") var lastMessage: String? = null): Chat
