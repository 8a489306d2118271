/*
 * Defines the common mutable shape of one chat message, which OrderChat implements.
 */
package com.quanovan.domain.chats.models

interface Chat {
    var direction: String?
    var message: String?
    var date: String?
    var time: String?
    var formatDate: String?
}
