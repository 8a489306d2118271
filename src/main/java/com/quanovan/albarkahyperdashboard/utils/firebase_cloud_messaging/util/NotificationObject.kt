package com.quanovan.albarkahyperdashboard.utils.firebase_cloud_messaging.util

/**
 * Title and body of a push message, as NotificationHelper shows them.
 */
data class NotificationObject(
    val title: String?,
    val body: String?
)
