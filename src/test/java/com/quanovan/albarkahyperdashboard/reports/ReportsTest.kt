package com.quanovan.albarkahyperdashboard.reports

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Reports tab, owner (admin) -> shop -> from/to dates -> 13 cards from the stand-in. */
@Config(qualifiers = "w411dp-h2400dp")
class ReportsTest : AppTest() {
    private val cards get() = view(R.id.reportsRV) as RecyclerView

    private fun openReports(userType: String, user: String) {
        login(userType, user)
        waitUntil { currentDestination == R.id.billStatusFragment }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.reportsFragment
        waitUntil { currentDestination == R.id.reportsFragment }
    }

    /** Opens a dropdown once it has its items and taps the entry at [pos]. */
    private fun pick(id: Int, pos: Int, size: Int) {
        val field = view(id) as AutoCompleteTextView
        waitUntil { (field.adapter?.count ?: 0) == size }
        field.showDropDown(); idle()
        val popup = ReflectionHelpers.getField<ListPopupWindow>(field, "mPopup")
        shadowOf(popup.listView!!).performItemClick(pos); idle()
    }

    /** Taps a date field and sets the date in the picker that opens, as a user would. */
    private fun pickDate(id: Int, year: Int, month: Int, day: Int) {
        click(id)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
    }

    /** The cards on screen as "title=count". */
    private fun cardTexts(): List<String> = (0 until cards.childCount).map {
        val v = cards.getChildAt(it)
        "${v.findViewById<TextView>(R.id.title)!!.text}=${v.findViewById<TextView>(R.id.count)!!.text}"
    }

    @Test
    fun adminPicksOwnerShopAndDates() {
        openReports("admin", "admin@example.com")
        pick(R.id.owner, 0, 3)                 // Omar Owner
        assertEquals("Omar Owner", (view(R.id.owner) as TextView).text.toString())
        pick(R.id.shop, 1, 2)                  // Fresh Corner - Malaz (shop 2)
        waitUntil { cards.isShown && cards.childCount == 13 }
        assertFalse(view(R.id.to_cont).isEnabled)

        pickDate(R.id.from, 2025, 1, 2)
        assertEquals("2025-01-02", (view(R.id.from) as TextView).text.toString())
        pickDate(R.id.to, 2025, 1, 31)
        // Shop 2 from 2 to 31 January 2025: order 2 (returned, 97.50) and 6 (delivered, 100.00);
        // order 9 on 1 January is outside; products 4 and 5 were added on 5 and 6 January.
        waitUntil { cardTexts().getOrNull(1) == "No. of preparing bills=0" }
        assertEquals(listOf(
            "No. of new bills=0", "No. of preparing bills=0", "No. of delivered bills=1", "No. of returned bills=1", "No. of cancelled bills=0",
            "No. of products=2", "No. of customers=2", "Total new sales=0", "Total preparing sales=0", "Total delivered sales=100",
            "Total returned sales=97", "Total cancelled sales=0", "Total sales=197"), cardTexts())
    }

    @Test
    fun ownerPicksOnlyAShop() {
        openReports("owner", "owner@example.com")
        assertFalse(view(R.id.owner_cont).isShown)
        pick(R.id.shop, 0, 2)                  // Fresh Corner - Olaya (shop 1), all dates
        waitUntil { cards.childCount == 13 }
        assertEquals(listOf("2", "3", "3", "1", "2", "3", "6"),
            cardTexts().take(7).map { it.substringAfter('=') })
    }

    @Test
    fun toDateBeforeFromShowsTheServersMessage() {
        openReports("owner", "owner@example.com")
        pick(R.id.shop, 0, 2)
        waitUntil { cards.childCount == 13 }
        pickDate(R.id.from, 2025, 2, 10)
        pickDate(R.id.to, 2025, 2, 1)
        val message = "The to date must be a date after or equal to from."
        waitUntil { (view(R.id.tvMessage) as TextView).text.toString() == message }
        assertFalse(cards.isShown)
        assertTrue(texts().toString(), texts().count { it == message } == 2)   // the alert and the placeholder
    }
}
