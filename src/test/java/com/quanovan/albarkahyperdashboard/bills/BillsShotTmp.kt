package com.quanovan.albarkahyperdashboard.bills

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.features.bills.fragments.BillsStatusFragment
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class BillsShotTmp : AppTest() {
    private fun shot(name: String, root: View = activity.window.decorView) {
        idle()
        val b = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(b)); File("/tmp/bills2/shots/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    private val host get() = currentFragment as BillsStatusFragment
    private fun page(t: Int) = (host.requireView().findViewById<ViewPager>(R.id.viewpager)!!.adapter as FragmentPagerItemAdapter).getPage(t)!!
    private fun rv(t: Int) = page(t).requireView().findViewById<RecyclerView>(R.id.ordersRv)!!
    @Test
    fun shots() {
        login("owner", "owner@example.com")
        waitUntil { currentDestination == R.id.billStatusFragment && (currentFragment as? BillsStatusFragment)?.view != null && (rv(0).adapter?.itemCount ?: 0) == 3 }
        shot("1_new")
        host.requireView().findViewById<TabLayout>(R.id.viewpagertab)!!.getTabAt(1)!!.select()
        waitUntil { (rv(1).adapter?.itemCount ?: 0) == 4 }
        Thread.sleep(300); idle(); shot("2_preparing")
        page(1).requireView().findViewById<View>(R.id.search_products)!!.performClick(); idle(); Thread.sleep(300); idle()
        shot("3_sheet")
        page(1).requireView().findViewById<View>(R.id.close_icon)!!.performClick(); idle(); Thread.sleep(300); idle()
        rv(1).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.status_layout)!!.performClick(); idle()
        shot("4_status_dialog", ShadowDialog.getLatestDialog().window!!.decorView)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.refused)!!.performClick(); idle()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.message) != null }
        shot("5_reason", ShadowDialog.getLatestDialog().window!!.decorView)
        ShadowDialog.getLatestDialog().dismiss(); idle()
        rv(1).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.customer_layout)!!.performClick(); idle()
        shot("6_customer", ShadowDialog.getLatestDialog().window!!.decorView)
        ShadowDialog.getLatestDialog().dismiss(); idle()
        rv(1).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bill_layout)!!.performClick()
        waitUntil { currentDestination == R.id.orderDetailsFragment && view(R.id.mainRV).isShown && (view(R.id.productsRV) as RecyclerView).childCount > 0 }
        shot("7_details")
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentDestination == R.id.billStatusFragment && (currentFragment as? BillsStatusFragment)?.view != null }
        host.requireView().findViewById<TabLayout>(R.id.viewpagertab)!!.getTabAt(0)!!.select()
        waitUntil { page(0).view != null && (rv(0).adapter?.itemCount ?: 0) == 3 }
        rv(0).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bill_layout)!!.performClick()
        waitUntil { currentDestination == R.id.orderDetailsFragment && view(R.id.mainRV).isShown && (view(R.id.productsRV) as RecyclerView).childCount > 0 }
        shot("8_details_new")
    }
}
