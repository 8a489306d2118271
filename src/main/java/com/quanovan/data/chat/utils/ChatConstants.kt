/*
 * Holds relative endpoint path templates for order and support chats, whose {userType} and {id}
 * placeholders callers must fill before sending.
 */
package com.quanovan.data.chat.utils

object ChatConstants {

    const val orders_chat_rooms = "{userType}/order-chat"

    const val order_chats = "{userType}/order-chat/{id}"

    const val order_chat_send_msg = "{userType}/order-chat"

    const val support_chat_rooms = "{userType}/chat"

    const val support_chats = "{userType}/chat/{id}"

    const val support_chat_send_msg = "{userType}/chat"

}
