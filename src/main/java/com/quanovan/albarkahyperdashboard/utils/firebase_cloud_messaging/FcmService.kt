/*
 * Receives Firebase Cloud Messaging messages and turns the data payload of each one into a local
 * notification through NotificationHelper.
 */
package com.quanovan.albarkahyperdashboard.utils.firebase_cloud_messaging

import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quanovan.albarkahyperdashboard.utils.firebase_cloud_messaging.util.NotificationHelper
import com.quanovan.albarkahyperdashboard.utils.firebase_cloud_messaging.util.NotificationObject

class FcmService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMessagingServ"
    }

    private var body = ""

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "onMessageReceivedData: ${remoteMessage.data}")
        // Calling toString on a missing key gives the text "null", so a message without a title or
        // body shows that word.
        val title = remoteMessage.data["title"].toString()
        body = remoteMessage.data["body"].toString()
        val info = remoteMessage.data["info"]
        NotificationHelper.show(this, NotificationObject(title, body))
    }
}
