package com.quanovan.albarkahyperdashboard

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start, as README shows (`mvn test -Dtest=ProgramStart`): starts the API stand-in,
 * opens MainActivity, prints the texts on screen and writes a screenshot to target/screen.png.
 * With -Dlogin=owner or -Dlogin=admin it logs in first through the login screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ProgramStart : AppTest() {
    @Test
    fun start() {
        when (val who = System.getProperty("login", "")) {
            "" -> launch()
            else -> { login(who, "$who@example.com"); waitUntil { currentDestination == R.id.billStatusFragment } }
        }
        waitUntil { currentFragment?.view != null }
        println("Screen: ${activity.resources.getResourceEntryName(currentDestination!!)}")
        texts().forEach { println("  $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
