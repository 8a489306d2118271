package com.quanovan.albarkahyperdashboard.utils.firebase_cloud_messaging.util

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import com.quanovan.resources.R

object NotificationHelper {

    /**
     * Shows a notification built from the given notification object.
     */
    fun show(mContext: Context, notificationObject: NotificationObject) {
        val intent: PendingIntent = pendingIntent(mContext, notificationObject)

        val builder = NotificationCompat.Builder(mContext)
            .setContentTitle(notificationObject.title)
            .setContentText(notificationObject.body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory("msg")
            .setLargeIcon(
                BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher)
            )
            .setAutoCancel(true)
            .setContentIntent(intent)


        builder.setSmallIcon(R.mipmap.ic_launcher)
        // The colour tints the small icon and header on platform versions that apply an accent
        // colour.
        builder.setColor(mContext.getColor(R.color.color_gray_4))

        // Send the notification.
        val notificationManager: NotificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A notification is identified by its tag and id together. With a millisecond timestamp as
        // the tag, each call posts a separate notification instead of replacing the last one. The
        // exception is two calls made within the same millisecond.
        notificationManager.notify(
            System.currentTimeMillis().toString(),
            1,
            builder.build()
        )
    }

    /**
     * Builds the pending intent opened when the notification is tapped.
     */
    private fun pendingIntent(
        context: Context,
        notificationObject: NotificationObject
    ): PendingIntent {
        val args = Bundle()

        return NavDeepLinkBuilder(context)
            .createPendingIntent()

    }


}
