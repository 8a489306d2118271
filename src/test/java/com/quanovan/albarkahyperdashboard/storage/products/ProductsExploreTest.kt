package com.quanovan.albarkahyperdashboard.storage.products

import android.graphics.Bitmap
import android.graphics.Canvas
import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ProductsExploreTest : AppTest() {
    private fun shot(name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("/tmp/products/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    private fun settle() = repeat(40) { idle(); Thread.sleep(50) }

    @Test
    fun explore() {
        login("owner", "owner@example.com")
        waitUntil { currentDestination == R.id.billStatusFragment }
        click(R.id.storageFragment)
        waitUntil { currentDestination == R.id.storageFragment }
        settle()
        println("SCREEN1: " + texts())
        shot("list")
        val rv = view(R.id.rv_products) as androidx.recyclerview.widget.RecyclerView
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        println("SCREEN2: " + texts())
        shot("details")
    }
}
