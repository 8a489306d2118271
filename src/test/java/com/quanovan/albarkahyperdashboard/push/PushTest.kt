/*
 * Hands FcmService a data-only RemoteMessage after login and checks, through Robolectric's
 * NotificationManager shadow, that it posted one notification. That notification must carry the
 * message's title and body on a channel that exists. Its tap intent must start MainActivity, and
 * an activity built from that intent must land on billStatusFragment.
 */
package com.quanovan.albarkahyperdashboard.push

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.MainActivity
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.utils.firebase_cloud_messaging.FcmService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message becomes a notification whose tap opens MainActivity on the app's graph. */
class PushTest : AppTest() {
    @Test
    fun messageShowsNotificationThatOpensTheApp() {
        login()
        // The opened activity is later expected on billStatusFragment, the destination this wait
        // confirms after login.
        waitUntil { currentDestination == R.id.billStatusFragment }

        // The host hands the service the message it received.
        val service = Robolectric.setupService(FcmService::class.java)
        // The message has data entries only and is passed straight to onMessageReceived, so any
        // notification seen afterwards was built by the service from title and body.
        service.onMessageReceived(RemoteMessage.Builder("dashboard@fcm.googleapis.com")
            .addData("title", "New order").addData("body", "Order ORD-01026 is waiting").addData("info", "26").build())

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
        // single() fails the test if no notification or more than one was posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("New order", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Order ORD-01026 is waiting", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The channel lookup returns null if posted.channelId names a channel that was never
        // created.
        assertNotNull(manager.getNotificationChannel(posted.channelId))

        // savedIntent is the Intent wrapped inside the notification's PendingIntent, which is what
        // a tap would send.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        try {
            idle()
            assertEquals(R.id.billStatusFragment, opened.get().navController().currentDestination?.id)
        } finally {
            // In finally, so the second activity is torn down even when the destination assertion
            // fails.
            opened.pause().stop().destroy()
        }
    }

    private fun MainActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as androidx.navigation.fragment.NavHostFragment).navController
}
