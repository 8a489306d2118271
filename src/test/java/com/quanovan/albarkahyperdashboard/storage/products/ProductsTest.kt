package com.quanovan.albarkahyperdashboard.storage.products

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.features.storage.adapters.ProductsAdapter
import com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product.ProductsFragment
import com.quanovan.albarkahyperdashboard.utils.components.AddProductDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

/** J25-J27, J33: the storage screen's products tab, its switches, product details and the add menu. */
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ProductsTest : AppTest() {

    // ---------------------------------------------------------------- helpers

    private fun openProducts(userType: String = "owner") {
        login(userType, "$userType@example.com")
        waitUntil { currentDestination == R.id.billStatusFragment }
        click(R.id.storageFragment)
        waitUntil { currentDestination == R.id.storageFragment && tab()?.view?.isShown == true && rowsShown() }
    }

    private fun tab(): ProductsFragment? = currentFragment?.childFragmentManager?.fragments
        ?.filterIsInstance<ProductsFragment>()?.lastOrNull { it.isResumed }

    private fun pv(id: Int): View = tab()!!.requireView().v(id)
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private val rv get() = pv(R.id.rv_products) as RecyclerView
    private fun rowsShown() = rv.isShown && rv.childCount > 0 || pv(R.id.msg_layout).isShown
    private fun adapterIds() = (rv.adapter as ProductsAdapter).products!!.map { it.id }

    /** The shown row of product [id]. */
    private fun row(id: Int): View = (0 until rv.childCount).map { rv.getChildAt(it) }
        .first { "Product#$id" in texts(it) }

    private fun product(id: Int): JsonObject = server.store().table("products").first { it["id"].asInt == id }

    /** Opens the dropdown and taps the entry with [text], as a user picks from it. */
    private fun pick(field: View, text: String) {
        val list = field as AutoCompleteTextView
        fun pos() = (0 until (list.adapter?.count ?: 0)).firstOrNull {
            (list.adapter.getView(it, null, list.parent as android.view.ViewGroup) as TextView).text == text
        }
        waitUntil { pos() != null }
        list.showDropDown(); idle()
        list.listSelection = pos()!!
        list.performCompletion(); idle()
        assertEquals(text, list.text.toString())
    }

    private fun str(id: Int) = activity.getString(id)

    // ---------------------------------------------------------------- J25

    @Test
    fun ownerListsPagesAndRefreshesProducts() {
        val rows = server.store().table("products")
        for (i in 20..31) rows.add(product(2).deepCopy().apply { addProperty("id", i) })
        openProducts()
        // the owner's own products only, newest first, ten to a page
        assertEquals((31 downTo 22).toList(), adapterIds())
        val first = texts(row(31))
        for (t in listOf("Tomatoes 1kg", "Product#31", "6SAR", "Fruits & Vegetables", "Fresh Corner - Olaya"))
            assertTrue("$t in $first", t in first)
        rv.smoothScrollToPosition(9)
        waitUntil { adapterIds().size == 17 }
        assertEquals((20..31).reversed() + (5 downTo 1), adapterIds())

        // a change made on the server shows after the toolbar's refresh, with the same number of rows
        product(31).addProperty("price", 7.25)
        click(R.id.refresh)
        waitUntil { rowsShown() && adapterIds().size == 10 }
        rv.scrollToPosition(0); idle()
        assertTrue("7.25SAR" in texts(row(31)))
    }

    @Test
    fun searchSheetFiltersByKeyTextSortAndStatus() {
        openProducts("admin")
        assertEquals((8 downTo 1).toList(), adapterIds())
        // the toolbar's search opens the same sheet as the search field
        click(R.id.search)
        val sheet = pv(R.id.bottom_search)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)

        pick(sheet.v(R.id.search_type), str(com.quanovan.resources.R.string.product_name))
        sheet.v<EditText>(R.id.search_text).setText("Milk")
        sheet.v<View>(R.id.search).performClick()
        waitUntil { adapterIds() == listOf(3) }
        assertTrue("Fresh Milk 2L" in texts(row(3)))

        pick(sheet.v(R.id.search_type), str(com.quanovan.resources.R.string.shop_name))
        sheet.v<EditText>(R.id.search_text).setText("Malaz")
        sheet.v<View>(R.id.asc).performClick()
        sheet.v<View>(R.id.search).performClick()
        waitUntil { adapterIds() == listOf(4, 5) }

        // the status key trades the text for the Available / Unavailable choice
        pick(sheet.v(R.id.search_type), str(com.quanovan.resources.R.string.product_status_title))
        assertTrue(sheet.v<View>(R.id.status_cont).isShown)
        assertFalse(sheet.v<View>(R.id.search_cont).isShown)
        sheet.v<View>(R.id.unavailable).performClick()
        sheet.v<View>(R.id.search).performClick()
        waitUntil { adapterIds() == listOf(4) }

        sheet.v<EditText>(R.id.search_text).setText("Nothing like this")
        pick(sheet.v(R.id.search_type), str(com.quanovan.resources.R.string.all))
        sheet.v<View>(R.id.search).performClick()
        waitUntil { pv(R.id.msg_layout).isShown }
        assertTrue(str(com.quanovan.resources.R.string.message_empty_list_general) in texts())

        sheet.v<View>(R.id.clear_filter).performClick()
        waitUntil { adapterIds() == (8 downTo 1).toList() && rv.isShown }
    }

    // ---------------------------------------------------------------- J26

    @Test
    fun rowSwitchesPersistAndARefusedChangeIsUndone() {
        openProducts()
        fun switch(id: Int, which: Int) = row(id).v<CompoundButton>(which)
        assertTrue(switch(2, R.id.active_status).isChecked); assertFalse(switch(2, R.id.wanted_status).isChecked)
        switch(2, R.id.active_status).performClick()
        waitUntil { !product(2)["status"].asBoolean }
        switch(2, R.id.wanted_status).performClick()
        waitUntil { product(2)["wanted"].asBoolean }
        click(R.id.refresh)
        waitUntil { rowsShown() }
        assertFalse(switch(2, R.id.active_status).isChecked)
        assertTrue(switch(2, R.id.wanted_status).isChecked)

        // the product went away meanwhile: the server refuses, the message shows and the switch flips back
        server.store().table("products").remove(product(3))
        switch(3, R.id.wanted_status).performClick()
        waitUntil { "Not Found" in texts() }
        waitUntil { !switch(3, R.id.wanted_status).isChecked }
    }

    // ---------------------------------------------------------------- J27

    private fun webView(v: View): WebView = if (v is WebView) v else
        (0 until (v as ViewGroup).childCount).mapNotNull { runCatching { webView(v.getChildAt(it)) }.getOrNull() }.first()

    /** Plays the YouTube page's part: its API loads, the player gets ready and reports [second]. */
    private fun pageReady(player: View, second: String? = null): WebView {
        val web = webView(player)
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady(); bridge.sendReady(); second?.let { bridge.sendVideoCurrentTime(it) }
        idle()
        return web
    }

    @Test
    fun detailsShowPagerVideoTranslationsAndGoFullScreenAtTheSameSecond() {
        openProducts()
        // the device's (old style) word that the network is up, which the player waits for
        @Suppress("DEPRECATION") shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        @Suppress("DEPRECATION") activity.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        rv.scrollToPosition(4); idle()
        row(1).performClick()
        waitUntil { currentDestination == R.id.productDetailsFragment && view(R.id.scroll_view).isShown }
        val shown = texts()
        for (t in listOf("Red Apples 1kg", "12.5 SAR", "Fresh Corner - Olaya", "Omar Owner", "Fruits & Vegetables",
                "Red Apples 1kg, fresh stock delivered daily.", "50", "English", "Arabic", "تفاح أحمر 1 كجم"))
            assertTrue("$t in $shown", t in shown)
        assertTrue((view(R.id.active_status) as CompoundButton).isChecked)
        assertTrue((view(R.id.wanted_status) as CompoundButton).isChecked)

        // two images and the video page, with dots
        val pager = view(R.id.product_img) as ViewPager2
        assertEquals(3, pager.adapter!!.itemCount)
        assertTrue(view(R.id.dots_indicator).isShown)
        pager.currentItem = 2; idle()
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        val inline = page.v<View>(R.id.youtube_player_view)
        assertTrue(inline.isShown); assertFalse(page.v<View>(R.id.furniture_img).isShown)
        val web = pageReady(inline, "42.5")
        assertEquals("javascript:cueVideo('aqz-KE-bpKQ', 0.0)", shadowOf(web).lastLoadedUrl)

        // the player's full-screen button opens the full-screen page at the second reached
        inline.v<View>(com.pierfrancescosoffritti.androidyoutubeplayer.R.id.fullscreen_button).performClick()
        waitUntil { currentDestination == R.id.youtubeFullScreenFragment && currentFragment?.view != null }
        assertEquals(42.5f, currentFragment!!.requireArguments().getFloat("seconds"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        val full = pageReady(currentFragment!!.requireView().v(R.id.youtube_player_view))
        assertEquals("javascript:loadVideo('aqz-KE-bpKQ', 42.5)", shadowOf(full).lastLoadedUrl)

        // back leaves full screen and returns to the details
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentDestination == R.id.productDetailsFragment && view(R.id.scroll_view).isShown }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertTrue("Red Apples 1kg" in texts())

        // the details' switches persist too
        view(R.id.active_status).performClick()
        waitUntil { !product(1)["status"].asBoolean }
    }

    // ---------------------------------------------------------------- J33

    @Test
    fun addMenuOffersBothWaysToAdd() {
        openProducts()
        fun menu(): AddProductDialog {
            pv(R.id.add_product).performClick(); idle()
            return tab()!!.childFragmentManager.findFragmentByTag("add product Dialog") as AddProductDialog
        }
        val dialog = menu().dialog!!
        assertEquals(listOf(str(com.quanovan.resources.R.string.add_product), str(com.quanovan.resources.R.string.add_coded_product)),
            texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.add_product)!!.performClick()
        waitUntil { currentDestination == R.id.addNewProductFragment }
        assertFalse(dialog.isShowing)

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentDestination == R.id.storageFragment && tab()?.view?.isShown == true && rowsShown() }
        menu().dialog!!.findViewById<View>(R.id.add_coded_product)!!.performClick()
        waitUntil { currentDestination == R.id.codedProductsFragment }
    }
}
