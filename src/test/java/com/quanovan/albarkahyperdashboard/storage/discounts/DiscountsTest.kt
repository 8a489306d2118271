/*
 * Runs the storage screen's discounts tab against server.store(), as owner and as admin. It covers
 * paging, the search sheet, the active switch, the details screen, the add and edit form, and the
 * server's refusals. Helpers find the resumed DiscountsFragment inside the current fragment, read
 * its RecyclerView and DiscountsAdapter, and work dropdowns and date pickers with taps. Tests
 * change store rows before acting to set up a case and read them after a save to see what the app
 * sent. Ids and counts follow from the store's three seeded discounts.
 */
package com.quanovan.albarkahyperdashboard.storage.discounts

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.features.storage.adapters.DiscountsAdapter
import com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.discount.DiscountsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The storage screen's discounts tab, discount details, and adding and editing a discount. */
class DiscountsTest : AppTest() {

    // ---------------------------------------------------------------- helpers

    private fun openDiscounts(userType: String = "owner") {
        login(userType, "$userType@example.com")
        waitUntil { currentDestination == R.id.billStatusFragment }
        click(R.id.storageFragment)
        offersTab()
    }

    private fun offersTab() {
        // The TabLayout is looked up by id right after, so the storage screen and its storage_tab
        // must exist first; tab index 1 is the discounts tab.
        waitUntil { currentDestination == R.id.storageFragment && activity.findViewById<View>(R.id.storage_tab) != null }
        (view(R.id.storage_tab) as TabLayout).getTabAt(1)!!.view.performClick()
        // Ready once the tab is visible and has either laid out rows or its empty-list message.
        waitUntil { tab()?.view?.isShown == true && rowsShown() }
    }

    /**
     * Null while no DiscountsFragment is resumed, which the waits read as not ready; if several
     * are present, the last resumed one is used.
     */
    private fun tab(): DiscountsFragment? = currentFragment?.childFragmentManager?.fragments
        ?.filterIsInstance<DiscountsFragment>()?.lastOrNull { it.isResumed }

    /**
     * Looks up the id inside the discounts tab's own view only, and throws if the tab is not
     * resumed or the id is absent.
     */
    private fun dv(id: Int): View = tab()!!.requireView().v(id)
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private val rv get() = dv(R.id.rv_discounts) as RecyclerView
    /**
     * Parsed as (list shown with at least one child) or (message shown), since && binds tighter
     * than ||.
     */
    private fun rowsShown() = rv.isShown && rv.childCount > 0 || dv(R.id.msg_layout).isShown
    /**
     * Ids in adapter order, which the tests compare with, e.g. [2, 1] for the owner, newest first.
     */
    private fun adapterIds() = (rv.adapter as DiscountsAdapter).discounts!!.map { it.id }

    /** The shown row of discount [id]. */
    private fun row(id: Int): View {
        // The row is scrolled to the top first because findViewHolderForAdapterPosition returns
        // null for a position with no attached view.
        val pos = adapterIds().indexOf(id)
        (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, 0); idle()
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Waits again after the toolbar's refresh, because the reload replaces the rows
     * asynchronously.
     */
    private fun refresh() { click(R.id.refresh); waitUntil { rowsShown() } }

    /**
     * Reads the row from the store on every call, so it reflects what the app last saved; first
     * throws if the id is gone.
     */
    private fun discount(id: Int): JsonObject = server.store().table("discounts").first { it["id"].asInt == id }

    /** Opens the dropdown and taps the entry with [text], as a user picks from it. */
    private fun pick(field: View, text: String) {
        val list = field as AutoCompleteTextView
        // Entries are rebuilt from the adapter on each call, so the wait below keeps polling until
        // the list's data has arrived.
        fun entries() = (0 until (list.adapter?.count ?: 0)).map { (list.adapter.getView(it, null, list.parent as ViewGroup) as TextView).text.toString() }
        waitUntil { text in entries() }
        list.showDropDown(); idle()
        // Highlighting the entry and calling performCompletion selects it the way a tap on the
        // dropdown would.
        list.listSelection = entries().indexOf(text)
        list.performCompletion(); idle()
        assertEquals(text, list.text.toString())
    }

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /** Taps the date field, sets [date] on the date picker dialog and presses OK. */
    private fun pickDate(id: Int, date: LocalDate) {
        click(id)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so February (monthValue 2) is passed as 1.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        // The field must show the ISO form LocalDate.toString gives, e.g. 2025-02-01.
        assertEquals(date.toString(), text(id))
    }

    private fun saveAndWaitFor(message: String) {
        // On the form, add_discount is the save button; waiting for the message covers both
        // success and server refusals.
        click(R.id.add_discount)
        waitUntil { message in texts() }
    }

    @Test
    fun ownerSeesOwnDiscountsAndTheSwitchPersists() {
        openDiscounts("owner")
        // The owner gets only discounts 2 and 1, newest first.
        assertEquals(listOf(2, 1), adapterIds())
        val first = texts(row(1))
        for (t in listOf("Fresh Corner - Olaya", "Red Apples 1kg", "Discount#1", "12.5SAR", "20.0", "10SAR", "01 Feb 2025", "31 Dec 2025"))
            assertTrue("$t in $first", t in first)
        assertFalse("Omar Owner" in texts(rv))
        // An owner's rows hide the owner section entirely (GONE, not just empty).
        assertEquals(View.GONE, row(1).v<View>(R.id.owner_cont).visibility)

        val switch = row(1).v<CompoundButton>(R.id.active_status)
        assertTrue(switch.isChecked)
        switch.performClick()
        // The store's status turning 0 shows the switch change was sent to the server, not just
        // redrawn.
        waitUntil { discount(1)["status"].asInt == 0 }
        // a change made elsewhere (here on the server) is redrawn on refresh, and the switch stays off
        discount(2).addProperty("percent", 30.0)
        // After refresh, discount 1 must still read off (from the store) and discount 2 must show
        // the percent changed directly on the server.
        refresh()
        assertFalse(row(1).v<CompoundButton>(R.id.active_status).isChecked)
        assertTrue("30.0" in texts(row(2)))
    }

    @Test
    fun adminPagesAndSearchesDiscounts() {
        val rows = server.store().table("discounts")
        // Twelve copies of the first row get ids 4 to 15, so the admin has 15 discounts, of which
        // the first page shows ten: 15 down to 6.
        for (i in 4..15) rows.add(rows[0].deepCopy().apply { addProperty("id", i) })
        openDiscounts("admin")
        assertEquals((15 downTo 6).toList(), adapterIds())
        assertTrue("Omar Owner" in texts(rv))
        // Text is entered without pressing search, so the next page must ignore it.
        dv(R.id.bottom_search).v<EditText>(R.id.search_text).setText("Malaz")   // typed, not searched
        // Scrolling to the tenth row loads the second page, giving all 15 ids, 15 down to 1.
        rv.smoothScrollToPosition(9)
        waitUntil { adapterIds().size == 15 }
        assertEquals((15 downTo 1).toList(), adapterIds())

        click(R.id.search_products)
        val sheet = dv(R.id.bottom_search)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
        // Picks the shop-name search key, so the text below is matched against shop names.
        pick(sheet.v(R.id.search_type), activity.getString(com.quanovan.resources.R.string.shop_name))
        sheet.v<EditText>(R.id.search_text).setText("Malaz")
        sheet.v<View>(R.id.search).performClick()
        // Only discount 2 belongs to a shop named with Malaz.
        waitUntil { adapterIds() == listOf(2) && rowsShown() }
        assertTrue("Fresh Corner - Malaz" in texts(row(2)))

        sheet.v<EditText>(R.id.search_text).setText("Nowhere")
        sheet.v<View>(R.id.search).performClick()
        // A search with no match hides the list and shows the general empty-list message instead.
        waitUntil { dv(R.id.msg_layout).isShown }
        assertFalse(rv.isShown)
        assertTrue(activity.getString(com.quanovan.resources.R.string.message_empty_list_general) in texts())

        // Clearing the filter reloads the unfiltered first page of ten.
        sheet.v<View>(R.id.clear_filter).performClick()
        waitUntil { adapterIds().size == 10 && rv.isShown }
    }

    @Test
    fun adminOpensDetailsTogglesAndEdits() {
        openDiscounts("admin")
        // Tapping the row itself opens the details screen.
        row(1).performClick()
        waitUntil { currentDestination == R.id.discountDetailsFragment && view(R.id.scroll_view).isShown }
        val shown = texts()
        for (t in listOf("Red Apples 1kg", "Fresh Corner - Olaya", "Omar Owner", "12.5 SAR", "10 SAR", "20.0", "2", "30", "01 Feb 2025", "31 Dec 2025"))
            assertTrue("$t in $shown", t in shown)
        val switch = view(R.id.active_status) as CompoundButton
        assertTrue(switch.isChecked)
        click(R.id.active_status)
        // The details screen's switch saves too; status becomes 0 in the store.
        waitUntil { discount(1)["status"].asInt == 0 }

        click(R.id.edit)
        waitUntil { currentDestination == R.id.addNewDiscountFragment }
        // the owner, shop and product lists all arrive, though asked for at once
        waitUntil { listOf(R.id.owner_list, R.id.shop_list, R.id.product_list).all { (view(it) as AutoCompleteTextView).adapter != null } }
        // The edit form is prefilled from discount 1; the date shows in ISO form.
        assertEquals("Omar Owner", text(R.id.owner_list))
        assertEquals("Fresh Corner - Olaya", text(R.id.shop_list))
        assertEquals("Red Apples 1kg", text(R.id.product_list))
        assertEquals("12.5", text(R.id.price_before))
        assertEquals("2025-02-01", text(R.id.start_date))
    }

    @Test
    fun adminAddsDiscountThroughThePickers() {
        openDiscounts("admin")
        click(R.id.add_discount)
        waitUntil { currentDestination == R.id.addNewDiscountFragment }
        pick(view(R.id.owner_list), "Omar Owner")
        pick(view(R.id.shop_list), "Fresh Corner - Malaz")
        pick(view(R.id.product_list), "Orange Juice 1L")
        // Picking the product fills the price before with its price, 9.5.
        assertEquals("9.5", text(R.id.price_before))
        type(R.id.percent, "20")
        // The price after is derived as 9.5 × (1 − 20/100) = 7.6.
        assertEquals("7.6", text(R.id.price_after))
        // Start is one day after today and end ten days after start.
        val start = LocalDate.now().plusDays(1)
        pickDate(R.id.start_date, start)
        pickDate(R.id.end_date, start.plusDays(10))
        type(R.id.min_qty, "2")
        type(R.id.max_qty, "8")
        saveAndWaitFor("Add discount success")
        waitUntil { currentDestination == R.id.storageFragment }

        // The new discount gets id 4, after the three seeded rows.
        val d = discount(4)
        // 5, 1 and 2 are the store ids behind the picked product, owner and shop names.
        assertEquals(listOf(5, 1, 2, 20.0, 7.6, 2, 8), listOf(d["product_id"].asInt, d["owner_id"].asInt, d["shop_id"].asInt,
            d["percent"].asDouble, d["price_after"].asDouble, d["minimum_order_number"].asInt, d["maximum_order_number"].asInt))
        assertEquals(listOf(start.toString(), start.plusDays(10).toString()), listOf(d["start"].asString, d["end"].asString))
        // the tab keeps its rows on the way back; the toolbar's refresh loads the new one
        refresh()
        // After the refresh, the new discount is first, as lists are newest first.
        assertEquals(4, adapterIds().first())
        assertTrue("7.6SAR" in texts(row(4)))
    }

    @Test
    fun ownerEditsDiscountFromDetails() {
        openDiscounts("owner")
        // The row's edit button opens the details screen; the form is reached from there.
        row(2).v<View>(R.id.edit).performClick()
        waitUntil { currentDestination == R.id.discountDetailsFragment && view(R.id.scroll_view).isShown }
        click(R.id.edit)
        waitUntil { currentDestination == R.id.addNewDiscountFragment }
        assertFalse(view(R.id.owner_cont).isShown)
        type(R.id.percent, "50")
        // Half off the price before of 9.5 gives 4.75.
        assertEquals("4.75", text(R.id.price_after))
        pickDate(R.id.end_date, LocalDate.now().plusMonths(1))
        saveAndWaitFor("Discount updated")
        // A successful update returns to the details screen, which then shows the new percent.
        waitUntil { currentDestination == R.id.discountDetailsFragment && view(R.id.scroll_view).isShown && "50.0" in texts() }
        assertEquals(listOf(50.0, 4.75), listOf(discount(2)["percent"].asDouble, discount(2)["price_after"].asDouble))
        assertEquals(LocalDate.now().plusMonths(1).toString(), discount(2)["end"].asString)
    }

    // ---------------------------------------------------------------- error paths

    @Test
    fun refusedSaveAndRefusedToggleShowTheServerMessage() {
        openDiscounts("owner")
        // the discount is gone on the server: the switch is set back and the reason is shown
        server.store().table("discounts").removeIf { it["id"].asInt == 1 }
        val switch = row(1).v<CompoundButton>(R.id.active_status)
        switch.performClick()
        waitUntil { "Not Found" in texts() }
        // After the refusal the row's switch is back on, its state before the tap.
        assertTrue(row(1).v<CompoundButton>(R.id.active_status).isChecked)
        // the same on the details screen
        row(2).performClick()
        waitUntil { currentDestination == R.id.discountDetailsFragment && view(R.id.scroll_view).isShown }
        server.store().table("discounts").removeIf { it["id"].asInt == 2 }
        click(R.id.active_status)
        // The click turns the switch on at once; once the server refuses, it goes back to off, its
        // state before the click.
        assertTrue((view(R.id.active_status) as CompoundButton).isChecked)
        waitUntil { !(view(R.id.active_status) as CompoundButton).isChecked }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentDestination == R.id.storageFragment && tab()?.view?.isShown == true }

        click(R.id.add_discount)
        waitUntil { currentDestination == R.id.addNewDiscountFragment }
        // A lone "." as percent and no product picked; the form still sends, and the server's
        // message is shown.
        type(R.id.percent, ".")
        saveAndWaitFor("The product id field is required.")
        pick(view(R.id.shop_list), "Fresh Corner - Olaya")
        pick(view(R.id.product_list), "Red Apples 1kg")
        type(R.id.percent, "10")
        pickDate(R.id.start_date, LocalDate.now().plusDays(5))
        // The end date is three days before the start date, which the server rejects.
        pickDate(R.id.end_date, LocalDate.now().plusDays(2))
        saveAndWaitFor("The end must be a date after or equal to start.")
        assertEquals(R.id.addNewDiscountFragment, currentDestination)
        // Only discount 3 is left: two were removed above and no save succeeded.
        assertEquals(1, server.store().table("discounts").size)
    }
}
