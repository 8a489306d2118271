/*
 * Wraps a support chat reply as its conversation header plus its message list, and both default to
 * empty values when absent.
 */
package com.quanovan.domain.chats.models

import com.google.gson.annotations.SerializedName

data class SupportChatResponse(
    @SerializedName("conversation") var conversation: SupportChatRoom? = SupportChatRoom(),
    @SerializedName("messages") var messages: ArrayList<SupportChat> = arrayListOf())
