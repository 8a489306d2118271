/*
 * Checks the first screen after launch. A logged-out user lands on login, and the bottom bar holds
 * its five destinations in a fixed order. The owner's login, done through AppTest's helpers,
 * reaches the bills status screen.
 */
package com.quanovan.albarkahyperdashboard

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun loggedOutUserLandsOnLogin() {
        launch()
        waitUntil { currentDestination == R.id.loginFragment }
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        assertEquals(listOf(R.id.billStatusFragment, R.id.storageFragment, R.id.chatOrderRoomsFragment, R.id.reportsFragment, R.id.moreFragment),
            (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId })
    }

    @Test
    fun ownerLogsIn() {
        login()
        waitUntil { currentDestination == R.id.billStatusFragment }
    }
}
