/*
 * Holds a shared string key for chat identifiers.
 */
package com.quanovan.albarkahyperdashboard.utils.firebase_cloud_messaging.util

object Constants {

    const val CHAT_ID = "chat_id"
}
