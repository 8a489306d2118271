package com.quanovan.albarkahyperdashboard.chats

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
        waitUntil { field.adapter != null && (0 until field.adapter.count).any { rowText(field, it) == name } }
        val pos = (0 until field.adapter.count).first { rowText(field, it) == name }
        field.showDropDown(); idle()
        field.listSelection = pos
        field.performCompletion(); idle()
    }

    private fun rowText(field: AutoCompleteTextView, pos: Int) = (field.adapter.getView(pos, null, android.widget.FrameLayout(field.context)) as TextView).text.toString()

    private val rooms get() = view(R.id.rv_chat_rooms) as RecyclerView

    private fun openRooms(userType: String, user: String) {
        login(userType, user)
        waitUntil { currentDestination == R.id.billStatusFragment }
        click(R.id.chatOrderRoomsFragment)
        waitUntil { currentDestination == R.id.chatOrderRoomsFragment }
    }

    /** Ten more conversations for shop 1 (whose seeded one is room 1), so its rooms fill two pages. */
    private fun addShopOneRooms() {
        val orders = listOf(4, 7, 8, 11, 14, 15, 18, 21, 22, 25)
        val table = server.store().table("order_chats")
        orders.forEachIndexed { i, order ->
            val msg = JsonObject().apply {
                addProperty("from", "customer"); addProperty("message", "Question $i")
                addProperty("at", "2024-12-%02d 10:00".format(i + 1)); addProperty("read", false)
            }
            table.add(JsonObject().apply { addProperty("id", 100 + i); addProperty("order_id", order); add("messages", JsonArray().apply { add(msg) }) })
        }
    }

    @Test
    fun adminPicksOwnerAndShopAndPagesRooms() {
        addShopOneRooms()
        openRooms("admin", "admin@example.com")
        pick(R.id.owner_list, "Omar Owner")
        pick(R.id.shop_list, "Fresh Corner - Olaya")
        waitUntil { rooms.adapter!!.itemCount == 10 }
        println("ROOMS " + texts(rooms))
        assertTrue(texts(rooms).containsAll(listOf("Lina Saad", "Thank you!", "1")))
        rooms.fling(0, 20000)
        waitUntil { rooms.adapter!!.itemCount == 11 }
        rooms.fling(0, 20000)
        repeat(20) { idle() }
        assertEquals(11, rooms.adapter!!.itemCount)
        // another shop starts over: only its own rooms
        pick(R.id.shop_list, "Fresh Corner - Malaz")
        waitUntil { rooms.adapter!!.itemCount == 2 }
        repeat(20) { idle() }
        assertEquals(2, rooms.adapter!!.itemCount)
    }

    @Test
    fun ownerOpensRoomAndSends() {
        openRooms("owner", "owner@example.com")
        assertTrue(!view(R.id.owner_cont).isShown)
        pick(R.id.shop_list, "Fresh Corner - Olaya")
        waitUntil { rooms.adapter!!.itemCount == 1 }
        rooms.getChildAt(0).performClick(); idle()
        waitUntil { currentDestination == R.id.orderChatsFragment }
        waitUntil { texts().containsAll(listOf("Hello, when will my order arrive?", "It will be delivered today before 5 pm.")) }
        type(R.id.txtMessage, "   ")
        click(R.id.btnSend)
        assertEquals("blank text is not sent", "   ", (view(R.id.txtMessage) as TextView).text.toString())
        type(R.id.txtMessage, "On its way now")
        click(R.id.btnSend)
        assertEquals("", (view(R.id.txtMessage) as TextView).text.toString())
        waitUntil { texts().contains("On its way now") }
        val msgs = server.store().byId("order_chats", 1).getAsJsonArray("messages")
        assertEquals(4, msgs.size())
        assertEquals("On its way now", msgs.last().asJsonObject.get("message").asString)
    }

    @Test
    fun adminSupportRoomsChatAndSend() {
        login("admin", "admin@example.com")
        waitUntil { currentDestination == R.id.billStatusFragment }
        click(R.id.moreFragment)
        waitUntil { currentDestination == R.id.moreFragment }
        click(R.id.support)
        waitUntil { currentDestination == R.id.chatSupportRoomsFragment }
        waitUntil { texts(rooms).contains("Omar Owner") }
        (0 until rooms.childCount).map { rooms.getChildAt(it) }.first { texts(it).contains("Omar Owner") }.performClick(); idle()
        waitUntil { currentDestination == R.id.supportChatsFragment }
        waitUntil { texts().contains("Send us the branch details and we will add it.") }
        type(R.id.txtMessage, "Done, branch added")
        click(R.id.btnSend)
        waitUntil { texts().contains("Done, branch added") }
    }
}
