package com.quanovan.albarkahyperdashboard

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun loggedOutUserLandsOnLogin() {
        launch()
        waitUntil { currentDestination == R.id.loginFragment }
        assertTrue(activity.findViewById<android.view.View>(R.id.bottomNavigationView)!!.isShown)
        assertEquals(5, activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView)!!.menu.size())
    }
}
