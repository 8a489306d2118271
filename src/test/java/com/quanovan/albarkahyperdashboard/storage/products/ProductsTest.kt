package com.quanovan.albarkahyperdashboard.storage.products

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.Config

/** J25, J26, J33: the storage screen's products tab, its switches and its add menu. */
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
