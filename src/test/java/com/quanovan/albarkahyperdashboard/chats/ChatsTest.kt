/*
 * Drives the chat screens through the UI: it logs in, opens the order-chat or support room lists,
 * picks an owner and shop from dropdowns, drags or flings the list to load more pages, and opens a
 * room to send messages. Results are checked both in the texts on screen and in the server store's
 * chat tables. Rows seeded into the store must be added before navigation so the first page load
 * sees them. pick needs the rooms screen already showing.
 */
package com.quanovan.albarkahyperdashboard.chats

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatsTest : AppTest() {
    /** Picks the dropdown row showing [name], as a tap on it does. */
    private fun pick(id: Int, name: String) {
        val field = view(id) as AutoCompleteTextView
        // The adapter and its rows arrive asynchronously, so this waits until a row whose rendered
        // text equals name exists; the first call below would throw without it.
        waitUntil { field.adapter != null && (0 until field.adapter.count).any { rowText(field, it) == name } }
        val pos = (0 until field.adapter.count).first { rowText(field, it) == name }
        // performCompletion uses the popup's selected row, so the dropdown is shown and the
        // selection set before it, which applies the row as a tap would.
        field.showDropDown(); idle()
        field.listSelection = pos
        field.performCompletion(); idle()
    }

    /**
     * Renders the row into a throwaway parent and reads its text, so matching uses the text shown
     * rather than the item object; it assumes each row view is a TextView.
     */
    private fun rowText(field: AutoCompleteTextView, pos: Int) = (field.adapter.getView(pos, null, android.widget.FrameLayout(field.context)) as TextView).text.toString()

    /**
     * Looked up again on every read, so it follows whichever rooms screen is current.
     */
    private val rooms get() = view(R.id.rv_chat_rooms) as RecyclerView

    private fun openRooms(userType: String, user: String) {
        login(userType, user)
        // Both admin and owner land on the bill status screen after login, so the chat tab is
        // clicked only once that has settled.
        waitUntil { currentDestination == R.id.billStatusFragment }
        click(R.id.chatOrderRoomsFragment)
        waitUntil { currentDestination == R.id.chatOrderRoomsFragment }
    }

    /** Ten more conversations for shop 1 (whose seeded one is room 1), so its rooms fill two pages. */
    private fun addShopOneRooms() {
        // Each order gets a room with id 100 + i; with the one seeded room that makes 11, so the
        // first page holds 10 and the second holds 1, as the test below expects.
        val orders = listOf(4, 7, 8, 11, 14, 15, 18, 21, 22, 25)
        val table = server.store().table("order_chats")
        orders.forEachIndexed { i, order ->
            val msg = JsonObject().apply {
                addProperty("from", "customer"); addProperty("message", "Question $i")
                // The day is i + 1 padded to two digits, so each of the ten messages has a
                // distinct timestamp.
                addProperty("at", "2024-12-%02d 10:00".format(i + 1)); addProperty("read", false)
            }
            table.add(JsonObject().apply { addProperty("id", 100 + i); addProperty("order_id", order); add("messages", JsonArray().apply { add(msg) }) })
        }
    }

    /** A finger drags [list] up past its last row in several moves and lifts, as a user reaches the next page. */
    private fun drag(list: RecyclerView) {
        // dy is the whole scroll range plus two list heights, so the drag goes well past the last
        // row whatever the content; starting at 90% of the height leaves room to move up, and t is
        // the shared down time.
        val x = list.width / 2f; val y = list.height * 0.9f; val dy = list.computeVerticalScrollRange() + list.height * 2f; val t = SystemClock.uptimeMillis()
        // Each event goes straight to the list and is recycled afterwards, timed ms after the down
        // time.
        fun send(action: Int, at: Float, ms: Long) = MotionEvent.obtain(t, t + ms, action, x, at, 0).run { list.dispatchTouchEvent(this); recycle() }
        send(MotionEvent.ACTION_DOWN, y, 0)
        // Ten moves 16 ms apart each cover a tenth of dy; move 5, for example, is at y - dy / 2 at
        // 80 ms, and the lift at 176 ms lands at y - dy.
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, y - dy * i / 10, i * 16L)
        send(MotionEvent.ACTION_UP, y - dy, 176)
        idle()
    }

    @Test
    fun adminPicksOwnerAndShopAndPagesRooms() {
        addShopOneRooms()
        openRooms("admin", "admin@example.com")
        pick(R.id.owner_list, "Omar Owner")
        pick(R.id.shop_list, "Fresh Corner - Olaya")
        waitUntil { rooms.adapter!!.itemCount == 10 }
        println("ROOMS " + texts(rooms))
        // The first page shows the seeded room's customer name, its last message and a "1" among
        // its texts.
        assertTrue(texts(rooms).containsAll(listOf("Lina Saad", "Thank you!", "1")))
        drag(rooms)
        // The drag loads the second page with the one remaining room; a further fling and idle
        // passes must not change the count, so paging stops after the last page.
        waitUntil { rooms.adapter!!.itemCount == 11 }
        rooms.fling(0, 20000)
        repeat(20) { idle() }
        assertEquals(11, rooms.adapter!!.itemCount)
        // another shop starts over: only its own rooms
        pick(R.id.shop_list, "Fresh Corner - Malaz")
        // Switching shop replaces the list instead of appending, so the count drops to that shop's
        // 2 rooms and stays there.
        waitUntil { rooms.adapter!!.itemCount == 2 }
        repeat(20) { idle() }
        assertEquals(2, rooms.adapter!!.itemCount)
    }

    @Test
    fun ownerOpensRoomAndSends() {
        openRooms("owner", "owner@example.com")
        // An owner sees no owner picker; only the shop dropdown is used.
        assertTrue(!view(R.id.owner_cont).isShown)
        pick(R.id.shop_list, "Fresh Corner - Olaya")
        waitUntil { rooms.adapter!!.itemCount == 1 }
        rooms.getChildAt(0).performClick(); idle()
        waitUntil { currentDestination == R.id.orderChatsFragment }
        waitUntil { texts().containsAll(listOf("Hello, when will my order arrive?", "It will be delivered today before 5 pm.")) }
        // A whitespace-only message is not sent and the field keeps its text, while a real one
        // clears the field once sent.
        type(R.id.txtMessage, "   ")
        click(R.id.btnSend)
        assertEquals("blank text is not sent", "   ", (view(R.id.txtMessage) as TextView).text.toString())
        type(R.id.txtMessage, "On its way now")
        click(R.id.btnSend)
        assertEquals("", (view(R.id.txtMessage) as TextView).text.toString())
        waitUntil { texts().contains("On its way now") }
        // Room 1 held three messages before, so the sent one makes four and is stored last.
        val msgs = server.store().byId("order_chats", 1).getAsJsonArray("messages")
        assertEquals(4, msgs.size())
        assertEquals("On its way now", msgs.last().asJsonObject.get("message").asString)
    }

    private fun openSupportRooms() {
        login("admin", "admin@example.com")
        waitUntil { currentDestination == R.id.billStatusFragment }
        click(R.id.moreFragment)
        waitUntil { currentDestination == R.id.moreFragment }
        click(R.id.support)
        waitUntil { currentDestination == R.id.chatSupportRoomsFragment }
    }

    @Test
    fun supportRoomsKeepEveryPageAfterTheLastAndBackFromAChat() {
        val table = server.store().table("support_chats")
        // Adds ids 3 to 12 as deep copies of the first two seeded rows in turn (3 copies row 1, 4
        // copies row 0), giving 12 support rooms: a page of 10 and a page of 2.
        for (i in 3..12) table.add(table[i % 2].deepCopy().apply { addProperty("id", i) })
        openSupportRooms()
        waitUntil { rooms.adapter?.itemCount == 10 }
        rooms.fling(0, 20000)
        waitUntil { rooms.adapter!!.itemCount == 12 }
        rooms.fling(0, 20000)
        repeat(20) { idle() }
        assertEquals(12, rooms.adapter!!.itemCount)
        // Opens the last loaded row and goes back; the list must still hold both pages rather than
        // only the first.
        rooms.getChildAt(rooms.childCount - 1).performClick(); idle()
        waitUntil { currentDestination == R.id.supportChatsFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentDestination == R.id.chatSupportRoomsFragment }
        repeat(20) { idle() }
        assertEquals(12, rooms.adapter!!.itemCount)
    }

    @Test
    fun adminSupportRoomsChatAndSend() {
        openSupportRooms()
        waitUntil { texts(rooms).contains("Omar Owner") }
        (0 until rooms.childCount).map { rooms.getChildAt(it) }.first { texts(it).contains("Omar Owner") }.performClick(); idle()
        waitUntil { currentDestination == R.id.supportChatsFragment }
        waitUntil { texts().contains("Send us the branch details and we will add it.") }
        type(R.id.txtMessage, "Done, branch added")
        click(R.id.btnSend)
        waitUntil { texts().contains("Done, branch added") }
    }
}
