/*
 * Summarises one conversation: customer, last message, unread count, date and id.
 */
package com.quanovan.domain.chats.models

import com.quanovan.domain.orders.models.Customer

interface ChatResponse {
    var customer: Customer?
    var lastMessage: String?
    var messageNotRead: Int?
    var formatDate: String?
    var conversationId: Int?
}
