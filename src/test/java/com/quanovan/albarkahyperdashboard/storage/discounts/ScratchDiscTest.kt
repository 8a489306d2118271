package com.quanovan.albarkahyperdashboard.storage.discounts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ScratchDiscTest : AppTest() {
    private fun shot(name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("/tmp/discounts/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    private fun settle() = repeat(40) { idle(); Thread.sleep(30) }

    @Test
    fun explore() {
        login("admin", "admin@example.com")
        waitUntil { currentDestination == R.id.billStatusFragment }
        click(R.id.storageFragment)
        waitUntil { currentDestination == R.id.storageFragment }
        (view(R.id.storage_tab) as TabLayout).getTabAt(1)!!.view.performClick()
        settle()
        val tabF = currentFragment!!.childFragmentManager.fragments.last { it.isResumed && it.view != null }
        tabF.requireView().findViewById<View>(R.id.search_products)!!.performClick(); settle(); shot("sheet")
        tabF.requireView().findViewById<View>(R.id.close_icon)!!.performClick(); settle()
        val rv = tabF.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_discounts)!!
        rv.getChildAt(0).performClick(); settle(); settle(); shot("details")
        click(R.id.edit); settle(); settle(); shot("edit")
    }
}
