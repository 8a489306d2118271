/*
 * Drives the bills screen for both user types against ApiServer's seeded orders. Each tab is a
 * page fragment in a ViewPager, with its own RecyclerView, search bottom sheet and empty-state
 * layout. Helpers reach a tab's views through FragmentPagerItemAdapter, scroll rows into view
 * before reading them, and answer dialogs through ShadowDialog's latest dialog. Status changes are
 * checked on server.store() itself, so each test asserts what the server saved as well as what the
 * screen shows. The expected counts and order codes all follow from the seeded orders.
 */
package com.quanovan.albarkahyperdashboard.bills

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.features.bills.fragments.BillsStatusFragment
import com.quanovan.albarkahyperdashboard.features.bills.intents.OrdersIntent
import com.quanovan.albarkahyperdashboard.features.bills.states.OrdersViewState
import com.quanovan.albarkahyperdashboard.features.bills.viewmodels.OrdersViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The six bill tabs, the search sheet, the customer sheet and map, details and status changes. */
class BillsTest : AppTest() {
    /**
     * Tab positions. They must agree for both the TabLayout and the pager, since selectTab picks
     * the TabLayout tab and then waits on pager.currentItem.
     */
    private val NEW = 0; private val PREPARING = 1; private val REFUSED = 3; private val CANCELLED = 4; private val ALL = 5

    private val host get() = currentFragment as BillsStatusFragment
    private val pager get() = host.requireView().findViewById<ViewPager>(R.id.viewpager)!!
    /**
     * getPage returns null until the adapter has created that page; the !! then throws.
     */
    private fun page(tab: Int): Fragment = (pager.adapter as FragmentPagerItemAdapter).getPage(tab)!!
    private fun <T : View> pv(tab: Int, id: Int): T = page(tab).requireView().findViewById<T>(id)!!
    private fun list(tab: Int) = pv<RecyclerView>(tab, R.id.ordersRv)
    /**
     * Gives -1 while the page has no view yet, so a wait such as count(NEW) == 3 keeps polling
     * instead of throwing. Gives 0 while the list has no adapter.
     */
    private fun count(tab: Int) = if (page(tab).view == null) -1 else list(tab).adapter?.itemCount ?: 0

    /**
     * RecyclerView binds holders only for positions on screen, so the row is scrolled into view
     * and the looper run before its holder is looked up.
     */
    private fun row(tab: Int, pos: Int): View {
        list(tab).scrollToPosition(pos); idle()
        return list(tab).findViewHolderForAdapterPosition(pos)!!.itemView
    }
    /**
     * Reads order codes top to bottom, row by row, so the result follows the list's current sort.
     */
    private fun codes(tab: Int) = (0 until count(tab)).map { row(tab, it).findViewById<TextView>(R.id.order_code)!!.text.toString() }

    private fun openBills(type: String, email: String) {
        login(type, email)
        // The destination changes before the fragment's view exists, so the wait covers both.
        waitUntil { currentDestination == R.id.billStatusFragment && (currentFragment as? BillsStatusFragment)?.view != null }
    }

    private fun selectTab(tab: Int) {
        host.requireView().findViewById<TabLayout>(R.id.viewpagertab)!!.getTabAt(tab)!!.select()
        // Waits for the page's view as well, since a tab's page may not be built until it is
        // selected.
        waitUntil { pager.currentItem == tab && page(tab).view != null }
    }

    /**
     * Reads the stored order straight from the server's table, so a status change is checked where
     * it was saved.
     */
    private fun order(id: Int) = server.store().byId("orders", id)
    private fun status(id: Int) = order(id).get("status").asString
    /**
     * The latest dialog created, whether or not it is still showing; callers check isShowing
     * themselves.
     */
    private val dialog: Dialog get() = ShadowDialog.getLatestDialog()

    /** Picks entry [pos] of the search sheet's dropdown [id] on [tab], as a tap in its list does. */
    private fun pick(tab: Int, id: Int, pos: Int) {
        val box = pv<AutoCompleteTextView>(tab, id)
        box.showDropDown(); idle()
        // Setting listSelection and then calling performCompletion applies the highlighted entry,
        // the same path a tap in the dropdown takes.
        box.listSelection = pos
        box.performCompletion(); idle()
    }

    private fun search(tab: Int) { pv<View>(tab, R.id.bottom_search).findViewById<View>(R.id.search)!!.performClick(); idle() }

    /** Answers the reason dialog (dialog_cancel_message) with [reason] and its OK button. */
    private fun giveReason(reason: String) {
        // Waiting for an EditText with id message tells the reason dialog apart from the status
        // sheet that was the latest dialog just before.
        waitUntil { dialog.isShowing && dialog.findViewById<EditText>(R.id.message) != null }
        dialog.findViewById<EditText>(R.id.message)!!.setText(reason)
        dialog.findViewById<View>(R.id.cancel)!!.performClick(); idle()
    }

    /** Opens the status sheet of [pos] on the Preparing tab and ticks [radio]. */
    private fun changeStatus(pos: Int, radio: Int) {
        // Tapping status_layout opens the status sheet. Clicking a radio button sends the new
        // status at once, with no confirm button.
        row(PREPARING, pos).findViewById<View>(R.id.status_layout)!!.performClick(); idle()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(radio)!!.performClick(); idle()
    }

    @Test
    fun ownerTabsListOwnOrdersAndLoadNextPage() {
        openBills("owner", "owner@example.com")
        waitUntil { count(NEW) == 3 }
        assertEquals(listOf("ORD-01021", "ORD-01020", "ORD-01018"), codes(NEW))
        val card = texts(row(NEW, 0))
        // The card shows code, payment state, item count, total, date, shop and address for the
        // newest new order.
        assertTrue(card.toString(), card.containsAll(listOf("ORD-01021", "Unpaid", "1", "33.00", "10 March 2025", "Adel Bakery", "Shubra St 21, Taif")))
        // New orders hide the status control, since a status change starts from the Preparing tab.
        assertEquals(View.GONE, row(NEW, 0).findViewById<View>(R.id.status_layout)!!.visibility)

        selectTab(ALL)
        waitUntil { count(ALL) == 10 }
        list(ALL).smoothScrollToPosition(9)
        // Scrolling to the last of the 10 loaded rows asks for the next page, which brings 8 more.
        // The owner's 18 orders come only from owner 1's two shops.
        waitUntil { count(ALL) == 18 }   // owner 1's shops 1 and 2 only
        // The empty-state layout stays hidden while the list has rows.
        assertEquals(View.GONE, pv<View>(ALL, R.id.layout).visibility)
    }

    @Test
    fun adminAllTabPagesThroughEveryOrderAndEmptyTabShowsPlaceholder() {
        // Removing returned orders before login sets the admin's All total at 22: pages of 10, 10
        // and 2.
        server.store().table("orders").removeIf { it.get("status").asString == "returned" }
        openBills("admin", "admin@example.com")
        waitUntil { count(NEW) == 6 }
        selectTab(REFUSED)
        waitUntil { pv<View>(REFUSED, R.id.layout).visibility == View.VISIBLE }
        assertEquals(View.GONE, list(REFUSED).visibility)

        selectTab(ALL)
        waitUntil { count(ALL) == 10 }
        // Text that is typed but never searched must not leak into the page requests, or paging
        // would narrow the list.
        pv<EditText>(ALL, R.id.search_text).setText("mona")   // typed, not searched: pages keep the list
        list(ALL).smoothScrollToPosition(9)
        waitUntil { count(ALL) == 20 }
        list(ALL).smoothScrollToPosition(19)
        waitUntil { count(ALL) == 22 }
    }

    @Test
    fun searchSheetFiltersSortsAndResets() {
        openBills("owner", "owner@example.com")
        waitUntil { count(NEW) == 3 }
        val back = host.requireView().findViewById<View>(R.id.back)!!
        pv<View>(NEW, R.id.search_products).performClick(); idle()
        // The search button expands the tab's bottom sheet fully.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(pv<View>(NEW, R.id.bottom_search)).state)

        pick(NEW, R.id.search_type, 3)                  // order code
        pv<EditText>(NEW, R.id.search_text).setText("01020")
        search(NEW)
        waitUntil { count(NEW) == 1 }
        assertEquals(listOf("ORD-01020"), codes(NEW))
        assertEquals(View.VISIBLE, back.visibility)

        // The clear button resets the search text and reloads the tab with the default filter.
        pv<View>(NEW, R.id.clear_filter).performClick()
        waitUntil { count(NEW) == 3 }
        assertEquals("", pv<EditText>(NEW, R.id.search_text).text.toString())
        assertEquals(listOf("ORD-01021", "ORD-01020", "ORD-01018"), codes(NEW))   // newest first again

        // The sort picked in the sheet reaches the request.
        pv<View>(NEW, R.id.asc).performClick(); search(NEW)
        // Polled, because the list reloads asynchronously after the search. The ascending order
        // here shows the radio's sort went into the request.
        waitUntil { codes(NEW) == listOf("ORD-01018", "ORD-01020", "ORD-01021") }
        pv<View>(NEW, R.id.desc).performClick(); search(NEW)
        waitUntil { codes(NEW) == listOf("ORD-01021", "ORD-01020", "ORD-01018") }

        pick(NEW, R.id.search_type, 4)                  // payment method
        assertEquals(View.VISIBLE, pv<View>(NEW, R.id.payment_method_cont).visibility)
        pick(NEW, R.id.method, 1)                       // installment
        search(NEW)
        // Of the three new orders, only 01021 and 01018 are paid by installment.
        waitUntil { codes(NEW) == listOf("ORD-01021", "ORD-01018") }

        pick(NEW, R.id.search_type, 5)                  // governorate and regions
        // The governorate picker enables only after the governorate list arrives, and regions
        // likewise only after a governorate is chosen.
        waitUntil { pv<View>(NEW, R.id.governorate_cont).isEnabled }
        pv<View>(NEW, R.id.governorate).performClick(); idle()
        // performItemClick on the dialog's ListView reproduces a tap on that entry.
        dialogList().run { performItemClick(getChildAt(1), 1, 1) }          // Makkah
        waitUntil { pv<View>(NEW, R.id.region_cont).isEnabled }
        assertEquals("Makkah", pv<TextView>(NEW, R.id.governorate).text.toString())
        pv<View>(NEW, R.id.region).performClick(); idle()
        dialogList().run { performItemClick(getChildAt(0), 0, 0) }          // Jeddah
        (dialog as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        search(NEW)
        // No match shows the empty-state layout rather than an empty list.
        waitUntil { pv<View>(NEW, R.id.layout).visibility == View.VISIBLE }   // no new order in Jeddah
        pv<View>(NEW, R.id.region).performClick(); idle()
        // The region ticks are kept from the last visit: clicking item 0 unticks Jeddah and
        // clicking item 1 ticks Taif.
        dialogList().run { performItemClick(getChildAt(0), 0, 0); performItemClick(getChildAt(1), 1, 1) }  // Taif instead
        (dialog as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        search(NEW)
        waitUntil { count(NEW) == 1 && list(NEW).visibility == View.VISIBLE }
        assertEquals(listOf("ORD-01021"), codes(NEW))

        // The toolbar back button, visible only while a search is active, reloads the tab
        // unfiltered and hides itself.
        back.performClick()                              // the toolbar back resets the tab
        waitUntil { count(NEW) == 3 && back.visibility == View.GONE }
    }

    @Test
    fun nextPagesFollowTheListAfterTheToolbarReset() {
        openBills("admin", "admin@example.com")
        selectTab(ALL)
        waitUntil { count(ALL) == 10 }
        pv<View>(ALL, R.id.asc).performClick()
        pick(ALL, R.id.search_type, 5)
        waitUntil { pv<View>(ALL, R.id.governorate_cont).isEnabled }
        pv<View>(ALL, R.id.governorate).performClick(); idle()
        dialogList().run { performItemClick(getChildAt(0), 0, 0) }          // Riyadh, where Mona lives
        pick(ALL, R.id.search_type, 0)                                     // customer name
        pv<EditText>(ALL, R.id.search_text).setText("mona")
        search(ALL)
        // Four orders match name, region and sort together.
        waitUntil { count(ALL) == 4 }
        host.requireView().findViewById<View>(R.id.back)!!.performClick()
        waitUntil { count(ALL) == 10 }
        // The reset also returns the sort radio to descending and clears the governorate.
        assertEquals(R.id.desc, pv<RadioGroup>(ALL, R.id.sort_cont).checkedRadioButtonId)
        assertEquals("", pv<TextView>(ALL, R.id.governorate).text.toString())
        list(ALL).smoothScrollToPosition(9)
        waitUntil { count(ALL) == 20 }
        // The expected order is computed from the store, newest first by date and time text joined
        // together. This relies on both fields sorting correctly as strings.
        val newestFirst = server.store().table("orders").sortedByDescending { it.get("date").asString + it.get("time").asString }.map { it.get("code").asString }
        // Page two must continue the reset list, the full store newest first, and not the earlier
        // filtered search.
        assertEquals(newestFirst.take(20), codes(ALL))
    }

    private fun dialogList(): ListView {
        // Depth-first search for the first ListView in the dialog's view tree; null when there is
        // none, which the !! below turns into a failure.
        fun find(v: View): ListView? = if (v is ListView) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(dialog.window!!.decorView)!!
    }

    @Test
    fun customerSheetAndMapFromACard() {
        openBills("admin", "admin@example.com")
        waitUntil { count(NEW) == 6 }
        val card = row(NEW, 0)                            // ORD-01024, customer Ali Hassan
        card.findViewById<View>(R.id.customer_layout)!!.performClick(); idle()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("Customer data", "Ali Hassan", "Hassan Grocery", "0551000001", "Olaya St 3")))
        dialog.findViewById<View>(R.id.close)!!.performClick(); idle()
        assertFalse(dialog.isShowing)

        card.findViewById<View>(R.id.location)!!.performClick(); idle()
        // The map opens through a geo URI carrying the customer's coordinates and the URL-encoded
        // address, addressed to the Google Maps package.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("geo:24.6934,46.685?q=Olaya%20St%203", intent.data.toString())
        assertEquals("com.google.android.apps.maps", intent.`package`)
    }

    @Test
    fun billDetailsShowTheOrderWithAndWithoutCoupon() {
        openBills("owner", "owner@example.com")
        waitUntil { count(NEW) == 3 }
        row(NEW, 2).findViewById<View>(R.id.bill_layout)!!.performClick()   // ORD-01018, coupon SAVE10
        // The details screen loads its parts separately, so the wait also covers the products
        // list, which holds the one product of this order.
        waitUntil { currentDestination == R.id.orderDetailsFragment && view(R.id.mainRV).isShown && (view(R.id.productsRV) as RecyclerView).childCount == 1 }
        val shown = texts()
        // The expected texts include the shop, address, dates, prices, payment type, the coupon
        // and its value, the note placeholder and the single product line.
        assertTrue(shown.toString(), shown.containsAll(listOf("Order details", "Fresh Corner - Olaya", "Olaya St 3", "1/1", "01-02-2025", "33.75",
            "Installment", "SAVE10", "10.0", "No notes", "43.75", "Fresh Milk 2L", "8.75", "5")))
        // A new order's details show the accept and cancel buttons.
        assertTrue(view(R.id.status_btns).isShown)
        view(R.id.back).performClick()
        waitUntil { currentDestination == R.id.billStatusFragment && (currentFragment as? BillsStatusFragment)?.view != null && count(NEW) == 3 }

        row(NEW, 0).findViewById<View>(R.id.bill_layout)!!.performClick()   // ORD-01021: no coupon, a note
        waitUntil { currentDestination == R.id.orderDetailsFragment && view(R.id.mainRV).isShown }
        assertTrue(texts().containsAll(listOf("No coupon code", "No coupon price", "Call before arrival", "33.0")))
        // The currency sign next to the coupon price is hidden when there is no coupon.
        assertFalse(view(R.id.pound).isShown)
    }

    @Test
    fun preparingOrdersDeliveredRefusedAndCancelledMoveTabs() {
        openBills("owner", "owner@example.com")
        selectTab(PREPARING)
        waitUntil { count(PREPARING) == 4 }
        assertEquals(listOf("ORD-01025", "ORD-01014", "ORD-01007", "ORD-01009"), codes(PREPARING))

        changeStatus(0, R.id.delivered)
        waitUntil { count(PREPARING) == 3 }
        // The delivered radio sets the stored status to "delivered" and removes the row from
        // Preparing.
        assertEquals("delivered", status(25))

        changeStatus(0, R.id.refused)                    // ORD-01014; reasons holding a status word go out as typed
        giveReason("Goods returned, customer would not pay")
        waitUntil { count(PREPARING) == 2 }
        // Refused is stored as "returned", with the reason in returned_message.
        assertEquals("returned", status(14))
        assertEquals("Goods returned, customer would not pay", order(14).get("returned_message").asString)

        changeStatus(0, R.id.cancelled)                  // ORD-01007
        giveReason("Customer canceled by phone")
        waitUntil { count(PREPARING) == 1 }
        // Cancelled is stored as "canceled", with the reason in reason_message.
        assertEquals("canceled", status(7))
        assertEquals("Customer canceled by phone", order(7).get("reason_message").asString)

        selectTab(CANCELLED)
        waitUntil { count(CANCELLED) == 4 }
        assertTrue(codes(CANCELLED).contains("ORD-01007"))
        // The refused tab's list is read without selecting it; count returns -1 until its page has
        // a view, so the wait polls.
        waitUntil { count(REFUSED) == 4 }
        assertTrue(codes(REFUSED).contains("ORD-01014"))
    }

    @Test
    fun deliveredEndsInTheStateThatReloadsThePreparingList() {
        openBills("owner", "owner@example.com")
        // No tab collects this one, so nothing can take the state before the test reads it.
        val vm = GlobalContext.get().get<OrdersViewModel>()
        // runBlocking waits until the intent channel accepts the intent, not until the server
        // answers.
        runBlocking { vm.ordersIntent.send(OrdersIntent.UpdateOrderStatus("25")) }
        // Idle and Loading are the two states passed through before any answer arrives.
        waitUntil { vm.viewState.value.let { it != OrdersViewState.Idle && it != OrdersViewState.Loading } }
        assertTrue(vm.viewState.value.toString(), vm.viewState.value is OrdersViewState.UpdateOrderStatusResponse)
        assertEquals("delivered", status(25))
    }

    @Test
    fun statusActionIsNotRepeatedWhenTheTabComesBack() {
        openBills("owner", "owner@example.com")
        selectTab(PREPARING)
        waitUntil { count(PREPARING) == 4 }
        changeStatus(0, R.id.delivered)
        waitUntil { count(PREPARING) == 3 }

        row(PREPARING, 0).findViewById<View>(R.id.bill_layout)!!.performClick()
        waitUntil { currentDestination == R.id.orderDetailsFragment && view(R.id.mainRV).isShown }
        assertFalse(view(R.id.status_btns).isShown)      // a preparing order has no accept/cancel
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentDestination == R.id.billStatusFragment && (currentFragment as? BillsStatusFragment)?.view != null }
        // Coming back from details rebuilds the tabs. The Preparing count must stay at 3, with no
        // status resent.
        waitUntil { page(PREPARING).view != null && count(PREPARING) == 3 }
        idle()
        assertEquals(View.VISIBLE, list(PREPARING).visibility)
        // A resent delivered action on an order that is already delivered would bring the server's
        // refusal text onto the screen.
        assertFalse(texts().toString(), texts().any { it.contains("cannot be changed") })
    }

    @Test
    fun refusedChangesAndEmptyReasonsAreStopped() {
        openBills("admin", "admin@example.com")
        selectTab(PREPARING)
        waitUntil { count(PREPARING) == 6 }
        // Another device delivered ORD-01025 meanwhile: the server refuses and the tab says so.
        order(25).addProperty("status", "delivered")
        changeStatus(0, R.id.delivered)
        waitUntil { texts().contains("The status of this order cannot be changed.") }
        assertEquals(View.VISIBLE, pv<View>(PREPARING, R.id.layout).visibility)

        // An empty reason shows an error and sends nothing.
        pv<View>(PREPARING, R.id.search_products).performClick(); search(PREPARING)
        waitUntil { count(PREPARING) == 5 && list(PREPARING).visibility == View.VISIBLE }
        changeStatus(0, R.id.cancelled)
        giveReason("")
        waitUntil { texts().contains("Message empty list general") }
        // ORD-01017, now first in Preparing, keeps its status because nothing was sent.
        assertEquals("preparing", status(17))

        // A delivered order's status card only explains that it cannot be changed.
        selectTab(2)
        // The delivered tab already holds seeded orders, so its first row can be used at once.
        waitUntil { count(2) > 0 }
        row(2, 0).findViewById<View>(R.id.status_layout)!!.performClick(); idle()
        assertTrue(texts().contains("You cannot change order status"))
    }

    @Test
    fun newOrderAcceptedOrCancelledFromItsDetails() {
        openBills("admin", "admin@example.com")
        waitUntil { count(NEW) == 6 }
        row(NEW, 0).findViewById<View>(R.id.bill_layout)!!.performClick()   // ORD-01024
        waitUntil { currentDestination == R.id.orderDetailsFragment && view(R.id.status_btns).isShown }
        // Accepting from the details screen makes the order "preparing" and returns to the bills
        // screen with one fewer new order.
        click(R.id.ok)
        waitUntil { currentDestination == R.id.billStatusFragment && (currentFragment as? BillsStatusFragment)?.view != null && count(NEW) == 5 }
        assertEquals("preparing", status(24))

        row(NEW, 0).findViewById<View>(R.id.bill_layout)!!.performClick()   // ORD-01021
        waitUntil { currentDestination == R.id.orderDetailsFragment && view(R.id.status_btns).isShown }
        // Cancelling asks for a reason before the status is sent.
        click(R.id.cancel)
        giveReason("Out of stock, sorry")
        waitUntil { currentDestination == R.id.billStatusFragment && (currentFragment as? BillsStatusFragment)?.view != null && count(NEW) == 4 }
        assertEquals("canceled", status(21))
        assertEquals("Out of stock, sorry", order(21).get("reason_message").asString)
    }

    @Test
    fun orderStatusCounters() {
        openBills("owner", "owner@example.com")
        waitUntil { count(NEW) == 3 && count(PREPARING) == 4 }
        // This is the fragment's own view model, unlike the global one used above, so its state is
        // read where the screen collects it.
        val vm = host.getViewModel<OrdersViewModel>()
        runBlocking { vm.ordersIntent.send(OrdersIntent.GetOrderStatus) }
        waitUntil { vm.viewState.value is OrdersViewState.OrderStatusList }
        // Maps each status to its count as text, so the comparison does not depend on the count's
        // number type.
        val counts = (vm.viewState.value as OrdersViewState.OrderStatusList).statusList.associate { it.status to it.count_order.toString() }
        // Owner 1's counts for each status; new and preparing match the tab lists above.
        assertEquals(mapOf("new" to "3", "preparing" to "4", "delivered" to "5", "returned" to "3", "canceled" to "3"), counts)
    }
}
