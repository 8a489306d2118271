/*
 * Posts a notification for a title and body and creates its channel on Android 8 and later. A tap
 * opens the main navigation graph at the bill status screen. show builds the notification, gets
 * the tap action from pendingIntent and then posts the result through NotificationManager.
 */
package com.quanovan.albarkahyperdashboard.utils.firebase_cloud_messaging.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import com.quanovan.resources.R

object NotificationHelper {
    /**
     * The builder and the channel created in show both use this id, and they must match for the
     * notification to appear on Android 8 and later.
     */
    private const val CHANNEL_ID = "notifications"

    /**
     * Shows a notification built from the given notification object.
     */
    fun show(mContext: Context, notificationObject: NotificationObject) {
        val intent: PendingIntent = pendingIntent(mContext, notificationObject)

        val builder = NotificationCompat.Builder(mContext, CHANNEL_ID)
            .setContentTitle(notificationObject.title)
            .setContentText(notificationObject.body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory("msg")
            .setLargeIcon(
                BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher)
            )
            .setAutoCancel(true)
            .setContentIntent(intent)


        // A notification with no small icon is rejected when it is posted, so this must be set
        // before build.
        builder.setSmallIcon(R.mipmap.ic_launcher)
        // This color tints the small icon and the accent areas of the notification.
        builder.setColor(mContext.getColor(R.color.color_gray_4))

        // Send the notification.
        val notificationManager: NotificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From Android 8 a notification without a channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists only updates that channel, so repeating
            // this on every call adds no second channel.
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The tag is the current time in milliseconds and the id is fixed at 1, so each call posts
        // a new notification instead of replacing the last one. Two calls made in the same
        // millisecond share a tag, and the second replaces the first.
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
        // The bundle stays empty, so the destination opens with no arguments.
        val args = Bundle()

        // Opens the app on its start screen. The builder's own createPendingIntent gives no
        // mutability flag, which Android 12 rejects.
        return NavDeepLinkBuilder(context)
            .setGraph(com.quanovan.albarkahyperdashboard.R.navigation.main_nav_graph)
            .setDestination(com.quanovan.albarkahyperdashboard.R.id.billStatusFragment)
            .setArguments(args)
            .createTaskStackBuilder()
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!

    }


}
