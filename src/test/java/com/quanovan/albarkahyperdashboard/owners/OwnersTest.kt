/*
 * Drives the owners screen as admin: the list and its paging at 10 rows, search through the bottom
 * sheet, the empty placeholder, and each owner's status switch. Extra owners are added to the
 * server store before the screen opens, so the first load already sees them. The search and
 * toggleAt helpers and the count and sheet getters all read the current screen, so they assume the
 * owners screen is showing.
 */
package com.quanovan.albarkahyperdashboard.owners

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Owners list, search and paging; owner status switch. Admin reaches owners via More. */
class OwnersTest : AppTest() {
    private val list get() = view(R.id.ownersRv) as RecyclerView
    /**
     * Read on each access, and 0 until the list has an adapter.
     */
    private val count get() = list.adapter?.itemCount ?: 0
    private val sheet get() = view(R.id.bottom_search)

    private fun openOwners(first: Boolean = true) {
        if (first) {
            login("admin", "admin@example.com")
            waitUntil { currentDestination == R.id.billStatusFragment }
            // Reaches More by setting the bottom navigation's selected item rather than by a
            // click.
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.moreFragment
            waitUntil { currentDestination == R.id.moreFragment }
        }
        click(R.id.owners)
        // Waits for rows too, since the screen shows before its first page has loaded.
        waitUntil { currentDestination == R.id.ownersFragment && count > 0 }
    }

    /** Adds owners 4..[last] (one shop each) so the list has more than one page of 10. */
    private fun addOwners(last: Int) {
        val db = server.store()
        // Each extra owner gets a users row with id 100 + i and an owners row with id i that
        // points to it; addOwners(12) adds nine, giving 12 with the three seeded.
        for (i in 4..last) {
            db.table("users").add(JsonObject().apply {
                addProperty("id", 100 + i); addProperty("type", "owner"); addProperty("name", "Extra Owner $i")
                addProperty("email", "extra$i@example.com"); addProperty("password", "secret123")
            })
            db.table("owners").add(JsonObject().apply {
                addProperty("id", i); addProperty("user_id", 100 + i); addProperty("brand_name", "Extra Brand $i")
                addProperty("address", "Street $i"); addProperty("status", "1")
            })
        }
    }

    /** Opens the search sheet from the search field, picks a search type and searches for [text]. */
    private fun search(type: Int, text: String) {
        click(R.id.search_products)
        val types = sheet.findViewById<AutoCompleteTextView>(R.id.search_type)!!
        types.showDropDown(); idle()
        // The dropdown's popup is a private field, read by reflection as mPopup so that a row can
        // be clicked through its list view.
        val popup = ReflectionHelpers.getField<ListPopupWindow>(types, "mPopup")
        // type is the row position in the popup list: 1 searches by owner name and 2 by shop name,
        // as the calls below use.
        shadowOf(popup.listView!!).performItemClick(type); idle()
        type(R.id.search_text, text)
        sheet.findViewById<View>(R.id.search)!!.performClick()
    }

    private fun toggleAt(pos: Int): CompoundButton {
        list.scrollToPosition(pos); idle()
        // Scrolls first so the row is laid out; findViewHolderForAdapterPosition returns null for
        // a row that is not.
        return list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(R.id.toggle)!!
    }

    @Test
    fun listSearchAndNextPage() {
        addOwners(12)
        openOwners()
        assertEquals(10, count)
        val first = texts(list.getChildAt(0))
        // The first row's texts include the owner label, name, brand, address and a 2.
        assertTrue(first.toString(), first.containsAll(listOf("Owner#1", "Omar Owner", "Fresh Corner", "King Road 12, Riyadh", "2")))

        // Scrolling to the end asks for page 2.
        list.smoothScrollToPosition(9)
        // Reaching row 9 loads page 2, adding the last two extra owners for 12 in all.
        waitUntil { count == 12 }
        list.scrollToPosition(11); idle()
        assertTrue(texts(list).toString(), texts(list).contains("Extra Owner 12"))

        search(2, "Malaz")   // shop name
        waitUntil { count == 1 }
        assertTrue(texts(list).contains("Omar Owner"))
        search(1, "huda")    // owner name
        waitUntil { texts(list).contains("Huda Haddad") && count == 1 }

        // Clearing the filter reloads page 1 without the search, back to 10 rows.
        sheet.findViewById<View>(R.id.clear_filter)!!.performClick()
        waitUntil { count == 10 }
    }

    @Test
    fun noMatchShowsPlaceholderUntilFilterCleared() {
        openOwners()
        // With a text nothing matches, the list hides and the placeholder layout shows; clearing
        // brings back the three seeded owners.
        search(0, "nobody-like-this")
        waitUntil { !list.isShown }
        assertTrue(view(R.id.layout).isShown)
        sheet.findViewById<View>(R.id.clear_filter)!!.performClick()
        waitUntil { list.isShown && count == 3 }
        assertFalse(view(R.id.layout).isShown)
    }

    @Test
    fun statusSwitchPersists() {
        openOwners()
        assertTrue(toggleAt(0).isChecked)           // owner 1 active
        assertFalse(toggleAt(2).isChecked)          // owner 3 disabled in the seed
        // Each tap flips that owner's status in the store, and the test waits for it because the
        // update arrives asynchronously.
        toggleAt(0).performClick(); idle()
        waitUntil { server.store().byId("owners", 1).get("status").asString == "0" }

        // Back to More and in again: the list comes fresh from the stand-in.
        activity.onBackPressed()
        waitUntil { currentDestination == R.id.moreFragment }
        // first = false skips login and navigation, since back already returned to More.
        openOwners(first = false)
        assertFalse(toggleAt(0).isChecked)
        toggleAt(2).performClick(); idle()
        waitUntil { server.store().byId("owners", 3).get("status").asString == "1" }
    }
}
