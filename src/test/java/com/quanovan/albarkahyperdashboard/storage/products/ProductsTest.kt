/*
 * Runs the storage screen's products tab and the screens reached from it against server.store().
 * It covers the list and its paging, the search sheet, the active and wanted switches, and product
 * details with an image pager and a YouTube page that goes full screen. It also covers the add and
 * edit form with file pickers, the coded-product catalogue and the add menu dialog. Helpers find
 * the resumed ProductsFragment inside the current fragment and read its RecyclerView and
 * ProductsAdapter. pick, pickFiles and pageReady play the user's dropdown taps, the system file
 * picker's answer and the YouTube page's JavaScript calls. Tests edit store rows before acting and
 * read them back after saves, so ids and counts follow from the eight seeded products.
 */
package com.quanovan.albarkahyperdashboard.storage.products

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.features.storage.adapters.ProductsAdapter
import com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product.ProductsFragment
import com.quanovan.albarkahyperdashboard.utils.components.AddProductDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File

/** The storage screen's products tab, its switches, product details, adding and editing, coded products, the add menu. */
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ProductsTest : AppTest() {

    // ---------------------------------------------------------------- helpers

    private fun openProducts(userType: String = "owner") {
        // The storage destination opens on the products tab, so no tab switch is needed before
        // waiting for its rows.
        login(userType, "$userType@example.com")
        waitUntil { currentDestination == R.id.billStatusFragment }
        click(R.id.storageFragment)
        waitUntil { currentDestination == R.id.storageFragment && tab()?.view?.isShown == true && rowsShown() }
    }

    /**
     * Null while no ProductsFragment is resumed, which the waits read as not ready; with several,
     * the last resumed one is used.
     */
    private fun tab(): ProductsFragment? = currentFragment?.childFragmentManager?.fragments
        ?.filterIsInstance<ProductsFragment>()?.lastOrNull { it.isResumed }

    /**
     * Looks up the id inside the products tab's own view only; throws if the tab is not resumed or
     * the id is absent.
     */
    private fun pv(id: Int): View = tab()!!.requireView().v(id)
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private val rv get() = pv(R.id.rv_products) as RecyclerView
    /**
     * Parsed as (list shown with at least one child) or (empty message shown), since && binds
     * tighter than ||.
     */
    private fun rowsShown() = rv.isShown && rv.childCount > 0 || pv(R.id.msg_layout).isShown
    /**
     * Ids in adapter order, newest first, e.g. 8 down to 1 for the admin.
     */
    private fun adapterIds() = (rv.adapter as ProductsAdapter).products!!.map { it.id }

    /** The shown row of product [id]. */
    private fun row(id: Int): View = (0 until rv.childCount).map { rv.getChildAt(it) }
        .first { "Product#$id" in texts(it) }

    /**
     * Reads the row from the store on each call, so it reflects the last save; first throws if the
     * product is gone.
     */
    private fun product(id: Int): JsonObject = server.store().table("products").first { it["id"].asInt == id }

    /** Opens the dropdown and taps the entry with [text], as a user picks from it. */
    private fun pick(field: View, text: String) {
        val list = field as AutoCompleteTextView
        fun pos() = (0 until (list.adapter?.count ?: 0)).firstOrNull {
            (list.adapter.getView(it, null, list.parent as android.view.ViewGroup) as TextView).text == text
        }
        // Polls until the entry exists, because the dropdown's data arrives asynchronously.
        waitUntil { pos() != null }
        list.showDropDown(); idle()
        // Highlighting the entry's position and calling performCompletion selects it as a tap
        // would.
        list.listSelection = pos()!!
        list.performCompletion(); idle()
        assertEquals(text, list.text.toString())
    }

    private fun str(id: Int) = activity.getString(id)

    /** Taps the tab's add button; the menu dialog it opens. */
    private fun addMenu(): android.app.Dialog {
        // The dialog is read back from the tab's child fragment manager under the tag the tab
        // shows it with.
        pv(R.id.add_product).performClick(); idle()
        return (tab()!!.childFragmentManager.findFragmentByTag("add product Dialog") as AddProductDialog).dialog!!
    }

    @Test
    fun ownerListsPagesAndRefreshesProducts() {
        val rows = server.store().table("products")
        // Twelve copies of product 2 get ids 20 to 31; with the owner's five seeded products the
        // owner has 17.
        for (i in 20..31) rows.add(product(2).deepCopy().apply { addProperty("id", i) })
        openProducts()
        // the owner's own products only, newest first, ten to a page
        assertEquals((31 downTo 22).toList(), adapterIds())
        val first = texts(row(31))
        for (t in listOf("Tomatoes 1kg", "Product#31", "6SAR", "Fruits & Vegetables", "Fresh Corner - Olaya"))
            assertTrue("$t in $first", t in first)
        // a change made on the server shows after the toolbar's refresh, with the same number of rows
        product(31).addProperty("price", 7.25)
        click(R.id.refresh)
        // The same row must show the price changed directly in the store, once the reload is done.
        waitUntil { rowsShown() && "7.25SAR" in texts(row(31)) }

        // Text is entered without pressing search, so the next page must ignore it.
        pv(R.id.bottom_search).v<EditText>(R.id.search_text).setText("Milk")   // typed, not searched
        rv.smoothScrollToPosition(9)
        waitUntil { adapterIds().size == 17 }
        // Page two brings the remaining 20 and 21 and then 5 down to 1, giving 17 in order.
        assertEquals((20..31).reversed() + (5 downTo 1), adapterIds())
    }

    @Test
    fun searchSheetFiltersByKeyTextSortAndStatus() {
        openProducts("admin")
        // The admin sees all eight products, from every owner.
        assertEquals((8 downTo 1).toList(), adapterIds())
        // the toolbar's search opens the same sheet as the search field
        click(R.id.search)
        val sheet = pv(R.id.bottom_search)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)

        // With the product-name key, "Milk" matches only product 3.
        pick(sheet.v(R.id.search_type), str(com.quanovan.resources.R.string.product_name))
        sheet.v<EditText>(R.id.search_text).setText("Milk")
        sheet.v<View>(R.id.search).performClick()
        waitUntil { adapterIds() == listOf(3) }
        assertTrue("Fresh Milk 2L" in texts(row(3)))

        pick(sheet.v(R.id.search_type), str(com.quanovan.resources.R.string.shop_name))
        sheet.v<EditText>(R.id.search_text).setText("Malaz")
        // Ascending order puts the two Malaz products as 4 then 5.
        sheet.v<View>(R.id.asc).performClick()
        sheet.v<View>(R.id.search).performClick()
        waitUntil { adapterIds() == listOf(4, 5) }

        // the status key trades the text for the Available / Unavailable choice
        pick(sheet.v(R.id.search_type), str(com.quanovan.resources.R.string.product_status_title))
        // With the status key the sheet shows the status choice and hides the text field.
        assertTrue(sheet.v<View>(R.id.status_cont).isShown)
        assertFalse(sheet.v<View>(R.id.search_cont).isShown)
        sheet.v<View>(R.id.unavailable).performClick()
        sheet.v<View>(R.id.search).performClick()
        // Of the two Malaz products only 4 is unavailable, so the shop filter still applies
        // alongside status.
        waitUntil { adapterIds() == listOf(4) }

        // The All key with this text matches nothing and shows the general empty-list message.
        sheet.v<EditText>(R.id.search_text).setText("Nothing like this")
        pick(sheet.v(R.id.search_type), str(com.quanovan.resources.R.string.all))
        sheet.v<View>(R.id.search).performClick()
        waitUntil { pv(R.id.msg_layout).isShown }
        assertTrue(str(com.quanovan.resources.R.string.message_empty_list_general) in texts())

        // Clearing the filter restores the full list, 8 down to 1.
        sheet.v<View>(R.id.clear_filter).performClick()
        waitUntil { adapterIds() == (8 downTo 1).toList() && rv.isShown }
    }

    @Test
    fun rowSwitchesPersistAndARefusedChangeIsUndone() {
        openProducts()
        // Looks the row up again on each call, because a reload rebinds the row views.
        fun switch(id: Int, which: Int) = row(id).v<CompoundButton>(which)
        assertTrue(switch(2, R.id.active_status).isChecked); assertFalse(switch(2, R.id.wanted_status).isChecked)
        switch(2, R.id.active_status).performClick()
        // The store's status turning false shows the tap was saved, not just drawn.
        waitUntil { !product(2)["status"].asBoolean }
        switch(2, R.id.wanted_status).performClick()
        waitUntil { product(2)["wanted"].asBoolean }
        click(R.id.refresh)
        waitUntil { rowsShown() }
        // After the reload, both switches show the values now stored.
        assertFalse(switch(2, R.id.active_status).isChecked)
        assertTrue(switch(2, R.id.wanted_status).isChecked)

        // the product went away meanwhile: the server refuses, the message shows and the switch flips back
        server.store().table("products").remove(product(3))
        // Product 3 was removed from the store, so the server refuses; the switch goes on at the
        // tap and must return to off.
        switch(3, R.id.wanted_status).performClick()
        waitUntil { "Not Found" in texts() }
        waitUntil { !switch(3, R.id.wanted_status).isChecked }
    }

    /**
     * Depth-first search for the first WebView. runCatching drops branches that throw: a leaf that
     * is not a ViewGroup fails the cast, and an empty branch fails first(). The outer first()
     * throws if no WebView exists.
     */
    private fun webView(v: View): WebView = if (v is WebView) v else
        (0 until (v as ViewGroup).childCount).mapNotNull { runCatching { webView(v.getChildAt(it)) }.getOrNull() }.first()

    /** Plays the YouTube page's part: its API loads, the player gets ready and reports [second]. */
    private fun pageReady(player: View, second: String? = null): WebView {
        // The YouTube player's WebView, whose bridge and loaded URLs the checks use.
        val web = webView(player)
        // the system's word that the network is up, which the player waits for before loading its page
        @Suppress("DEPRECATION") activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)); idle()
        // The object the player registered with the WebView under this name; calling it plays the
        // page's messages to the app.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // The page's calls come in the order the page would send them: API ready, player ready,
        // then the current time if given.
        bridge.sendYouTubeIFrameAPIReady(); bridge.sendReady(); second?.let { bridge.sendVideoCurrentTime(it) }
        idle()
        return web
    }

    @Test
    fun detailsShowPagerVideoTranslationsAndGoFullScreenAtTheSameSecond() {
        openProducts()
        // the player asks the older network API whether the device is online
        @Suppress("DEPRECATION") shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Product 1 is fifth of the owner's five, newest first; row() searches only attached
        // children, so the list is scrolled there first.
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
        // Three pages: the product's two images and the video page.
        assertEquals(3, pager.adapter!!.itemCount)
        assertTrue(view(R.id.dots_indicator).isShown)
        // One dot per page.
        assertEquals(3, ((view(R.id.dots_indicator) as ViewGroup).getChildAt(0) as ViewGroup).childCount)
        pager.currentItem = 2; idle()
        // ViewPager2's first child is its inner RecyclerView, which holds the page views.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        val inline = page.v<View>(R.id.youtube_player_view)
        // The video page shows the player and hides the image view.
        assertTrue(inline.isShown); assertFalse(page.v<View>(R.id.furniture_img).isShown)
        val web = pageReady(inline, "42.5")
        // The inline player cues at 0.0; the 42.5 reported afterwards is not used for this cue.
        assertEquals("javascript:cueVideo('aqz-KE-bpKQ', 0.0)", shadowOf(web).lastLoadedUrl)

        // the player's full-screen button opens the full-screen page at the second reached
        inline.v<View>(com.pierfrancescosoffritti.androidyoutubeplayer.R.id.fullscreen_button).performClick()
        waitUntil { currentDestination == R.id.youtubeFullScreenFragment && currentFragment?.view != null }
        // The full-screen screen receives 42.5, the last second the inline player reported, as its
        // seconds argument.
        assertEquals(42.5f, currentFragment!!.requireArguments().getFloat("seconds"))
        // Full screen switches the activity to landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        val full = pageReady(currentFragment!!.requireView().v(R.id.youtube_player_view), "77.0")
        // Full screen loads the video at 42.5, where inline playback reached, rather than only
        // cueing it.
        assertEquals("javascript:loadVideo('aqz-KE-bpKQ', 42.5)", shadowOf(full).lastLoadedUrl)

        // back leaves full screen and returns to the details, whose player cues at the second reached
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentDestination == R.id.productDetailsFragment && view(R.id.scroll_view).isShown }
        // Leaving full screen sets portrait again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertTrue("Red Apples 1kg" in texts())
        val pagerBack = view(R.id.product_img) as ViewPager2
        pagerBack.currentItem = 2; idle()
        val back = pageReady((pagerBack.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.v(R.id.youtube_player_view))
        // The details player now cues at 77.0, the second the full-screen player last reported.
        assertEquals("javascript:cueVideo('aqz-KE-bpKQ', 77.0)", shadowOf(back).lastLoadedUrl)

        // the details' switches persist too
        view(R.id.active_status).performClick()
        // The switches on the details screen write to the store too.
        waitUntil { !product(1)["status"].asBoolean }
    }

    /**
     * Writes a real 8×8 PNG into the cache directory so the app has a readable file behind the
     * URI.
     */
    private fun imageUri(name: String): Uri = Uri.fromFile(File(activity.cacheDir, "$name.png").apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    })

    /** Taps [button] and the system's picker hands back [uris], as the chosen files. */
    private fun pickFiles(button: Int, vararg uris: Uri) {
        click(button)
        // Instead of a real picker, the request the app started is read back from Robolectric's
        // activity shadow.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val data = Intent().apply {
            // If the request allows several files, all URIs go back as ClipData; otherwise the
            // first URI goes back as the intent's data.
            if (request.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
                clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
            else setData(uris[0])
        }
        // Delivers RESULT_OK with that data to the activity, as the picker would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data); idle()
    }

    private val imgs get() = view(R.id.rv_imgs) as RecyclerView
    /**
     * Types each field in turn, keeping the order given.
     */
    private fun type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> type(id, text) }
    private fun saveAndWaitFor(message: Int) {
        click(R.id.add_product)
        waitUntil { str(message) in texts() }
    }

    @Test
    fun adminAddsProductThroughThePickers() {
        // Granted up front so that picking files does not stop for a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        openProducts("admin")
        // The menu's add_product entry opens the empty add form.
        addMenu().findViewById<View>(R.id.add_product)!!.performClick()
        waitUntil { currentDestination == R.id.addNewProductFragment }
        assertTrue(str(com.quanovan.resources.R.string.add_product) in texts())

        pick(view(R.id.owner_list), "Huda Haddad")
        pick(view(R.id.shop_list), "Green Basket")
        pick(view(R.id.category_list), "Dairy")
        pick(view(R.id.subcategory_list), "Cheese")
        type(R.id.name_ar to "جبن شيدر", R.id.name_en to "Cheddar 250g", R.id.desc_ar to "جبن شيدر معتق",
            R.id.desc_en to "Aged cheddar", R.id.price to "14.5", R.id.min_qty to "2", R.id.max_qty to "30",
            R.id.video_url to "https://youtu.be/abc123")
        // The icon picker gets a single image.
        pickFiles(R.id.uplaod_icon, imageUri("icon"))
        // each new pick adds to the earlier ones; removing a picked image drops it from the upload too
        pickFiles(R.id.uplaod_images2, imageUri("a"), imageUri("b"))
        // Two images, a and b.
        assertEquals(2, imgs.adapter!!.itemCount)
        // c and b are picked; only c is added, so a b picked twice counts once: 3 rather than 4.
        pickFiles(R.id.uplaod_images, imageUri("c"), imageUri("b"))
        assertEquals(3, imgs.adapter!!.itemCount)
        fun remove(at: Int) { imgs.findViewHolderForAdapterPosition(at)!!.itemView.v<View>(R.id.delete_img).performClick(); idle() }
        // The second removal runs on positions already shifted by the first, so it removes what
        // was the third item; one image remains.
        remove(0); remove(1)
        assertEquals(1, imgs.adapter!!.itemCount)
        pickFiles(R.id.uplaod_images, imageUri("d"))
        // The new pick adds to the one left: 2.
        assertEquals(2, imgs.adapter!!.itemCount)

        saveAndWaitFor(com.quanovan.resources.R.string.add_product_success)
        val p = product(9)
        // 2, 3, 2 and 7 are the store ids behind the picked owner, shop, category and subcategory
        // names.
        assertEquals(listOf(2, 3, 2, 7), listOf("owner_id", "shop_id", "category_id", "sub_category_id").map { p[it].asInt })
        assertEquals(14.5, p["price"].asDouble, 0.0)
        assertEquals(2 to 30, p["minimum_order_number"].asInt to p["maximum_order_number"].asInt)
        assertEquals("https://youtu.be/abc123", p["video"].asString)
        // Only the two images left in the form are uploaded.
        assertEquals(2, p["images"].asJsonArray.size())
        assertTrue(p.has("icon"))
        // Translations are keyed by locale to check each language's name and description.
        val tr = p["translations"].asJsonArray.map { it.asJsonObject }.associateBy { it["locale"].asString }
        assertEquals("Cheddar 250g" to "Aged cheddar", tr["en"]!!["name"].asString to tr["en"]!!["description"].asString)
        assertEquals("جبن شيدر" to "جبن شيدر معتق", tr["ar"]!!["name"].asString to tr["ar"]!!["description"].asString)

        waitUntil { currentDestination == R.id.storageFragment && tab()?.view?.isShown == true && rowsShown() }
        click(R.id.refresh)
        // After the refresh, the new product 9 is first.
        waitUntil { rowsShown() && adapterIds().firstOrNull() == 9 }
        assertTrue("Cheddar 250g" in texts(row(9)))
    }

    @Test
    fun ownerEditsProductFromDetailsAndRemovesAnImage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        openProducts()
        row(2).performClick()
        waitUntil { currentDestination == R.id.productDetailsFragment && view(R.id.scroll_view).isShown }
        click(R.id.edit)
        // The form is ready once the product's two existing images are loaded.
        waitUntil { currentDestination == R.id.addNewProductFragment && imgs.adapter!!.itemCount == 2 }
        // the form comes filled from the product; an owner picks no owner
        assertFalse(view(R.id.owner_cont).isShown)
        for ((id, text) in listOf(R.id.shop_list to "Fresh Corner - Olaya", R.id.category_list to "Fruits & Vegetables",
                R.id.subcategory_list to "Vegetables", R.id.name_en to "Tomatoes 1kg", R.id.name_ar to "طماطم 1 كجم",
                R.id.price to "6.0", R.id.min_qty to "1", R.id.max_qty to "20"))
            assertEquals(text, (view(id) as TextView).text.toString())

        // Removing the first existing image before saving must drop it from the product.
        imgs.findViewHolderForAdapterPosition(0)!!.itemView.v<View>(R.id.delete_img).performClick(); idle()
        assertEquals(1, imgs.adapter!!.itemCount)
        type(R.id.price to "6.75", R.id.name_en to "Tomatoes 2kg")
        saveAndWaitFor(com.quanovan.resources.R.string.product_updated)
        // Image 22 is the one kept.
        assertEquals(listOf(22), product(2)["images"].asJsonArray.map { it.asJsonObject["id"].asInt })
        assertEquals(6.75, product(2)["price"].asDouble, 0.0)

        waitUntil { currentDestination == R.id.productDetailsFragment && view(R.id.scroll_view).isShown && "Tomatoes 2kg" in texts() }
        assertTrue("6.75 SAR" in texts())
        // The details pager now has a single page.
        assertEquals(1, (view(R.id.product_img) as ViewPager2).adapter!!.itemCount)
    }

    @Test
    fun ownerAddsACodedProductFromTheCatalogue() {
        openProducts()
        addMenu().findViewById<View>(R.id.add_coded_product)!!.performClick()
        waitUntil { currentDestination == R.id.codedProductsFragment && (view(R.id.rv_products) as RecyclerView).childCount > 0 }
        val list = view(R.id.rv_products) as RecyclerView
        fun ids() = (list.adapter as ProductsAdapter).products!!.map { it.id }
        // the whole catalogue, other owners' products too
        assertEquals((8 downTo 1).toList(), ids())
        type(R.id.search_products, "Bananas")
        // The search field filters the catalogue to product 7 by name.
        waitUntil { ids() == listOf(7) && list.childCount == 1 }
        // the search sheet's clear filter keeps the typed name search
        val search = view(R.id.bottom_search)
        search.v<View>(R.id.clear_filter).performClick()
        waitUntil { ids() == listOf(7) }
        // Clearing the filter resets the search key to All but keeps the typed name, so the list
        // still holds only 7.
        assertEquals(str(com.quanovan.resources.R.string.all), search.v<TextView>(R.id.search_type).text.toString())
        assertEquals(listOf("Bananas 1kg", "Fruits & Vegetables", str(com.quanovan.resources.R.string.add)), texts(list))

        // The row's add button opens a bottom sheet for that catalogue product.
        list.getChildAt(0).v<View>(R.id.add_product).performClick()
        val sheet = view(R.id.bottom_add_product)
        waitUntil { BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_EXPANDED && "Bananas 1kg" in texts(sheet) }
        assertTrue(listOf("Fruits & Vegetables", "Fruits").all { it in texts(sheet) })
        // An owner is not asked for an owner here.
        assertFalse(sheet.v<View>(R.id.owner_cont).isShown)
        pick(sheet.v(R.id.shop_list), "Fresh Corner - Malaz")
        type(R.id.price to "16", R.id.min_qty to "1", R.id.max_qty to "10")
        sheet.v<View>(R.id.add_product).performClick()
        waitUntil { str(com.quanovan.resources.R.string.add_product_success) in texts() }

        val p = product(9)
        // Owner 1 is stored although the sheet shows no owner picker, shop 2 is the one picked,
        // and category 1 and subcategory 4 come from the catalogue product.
        assertEquals(listOf(1, 2, 1, 4), listOf("owner_id", "shop_id", "category_id", "sub_category_id").map { p[it].asInt })
        assertEquals(16.0 to 10, p["price"].asDouble to p["maximum_order_number"].asInt)
        // The catalogue product's names in both languages are copied into the new product.
        assertEquals(setOf("Bananas 1kg", "موز 1 كجم"), p["translations"].asJsonArray.map { it.asJsonObject["name"].asString }.toSet())
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun detailsCopeWithMissingPicturesAndRefusalsShowTheServerWord() {
        val store = server.store()
        // Removing the owner's avatar, the shop's logo and product 3's second image leaves the
        // details screen with pictures missing.
        store.byId("users", 2).remove("avatar"); store.byId("shops", 1).remove("logo")
        product(3)["images"].asJsonArray.remove(1)
        openProducts()
        row(3).performClick()
        waitUntil { currentDestination == R.id.productDetailsFragment && view(R.id.scroll_view).isShown }
        assertTrue(listOf("Fresh Milk 2L", "Omar Owner", "Fresh Corner - Olaya").all { it in texts() })
        // one image and no video: one page, no dots
        assertEquals(1, (view(R.id.product_img) as ViewPager2).adapter!!.itemCount)
        // With one page the dots are hidden.
        assertFalse(view(R.id.dots_indicator).isShown)

        // the product went away meanwhile: the refused switch goes back
        store.table("products").remove(product(3))
        view(R.id.wanted_status).performClick()
        // The switch goes on at the tap; the refusal shows Not Found and turns it back off.
        waitUntil { "Not Found" in texts() && !(view(R.id.wanted_status) as CompoundButton).isChecked }

        // a save the server refuses shows its reason and keeps the form
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentDestination == R.id.storageFragment && tab()?.view?.isShown == true && rowsShown() }
        addMenu().findViewById<View>(R.id.add_product)!!.performClick()
        waitUntil { currentDestination == R.id.addNewProductFragment }
        // No shop is picked, so the server refuses the save and the form stays.
        type(R.id.name_en to "Lemons", R.id.price to "4")
        click(R.id.add_product)
        waitUntil { "The shop id field is required." in texts() }
        assertEquals(R.id.addNewProductFragment, currentDestination)
        // Eight seeded products minus product 3, with nothing added.
        assertEquals(7, store.table("products").size)
    }

    @Test
    fun addMenuOffersBothWaysToAdd() {
        openProducts()
        val dialog = addMenu()
        assertEquals(listOf(str(com.quanovan.resources.R.string.add_product), str(com.quanovan.resources.R.string.add_coded_product)),
            texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.add_product)!!.performClick()
        waitUntil { currentDestination == R.id.addNewProductFragment }
        // Choosing an entry closes the menu.
        assertFalse(dialog.isShowing)

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentDestination == R.id.storageFragment && tab()?.view?.isShown == true && rowsShown() }
        // The menu is opened before the recreate below so that it is rebuilt with the new
        // activity.
        addMenu()
        // the menu is rebuilt with the activity, as when the device turns
        controller!!.recreate()
        // After recreate the rebuilt menu is found again by its tag in the new tab's child
        // fragment manager.
        waitUntil { currentDestination == R.id.storageFragment && tab()?.view?.isShown == true }
        (tab()!!.childFragmentManager.findFragmentByTag("add product Dialog") as AddProductDialog).dialog!!
            .findViewById<View>(R.id.add_coded_product)!!.performClick()
        // The rebuilt menu's coded-product entry still navigates.
        waitUntil { currentDestination == R.id.codedProductsFragment }
    }
}
