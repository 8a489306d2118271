/*
 * Exercises the More screen and account settings as an owner or admin: the profile header, logout,
 * language choice, outbound links, navigation entries, a profile save with a picked photo, and
 * password changes. Each test first logs in through openMore. It then acts on views and dialogs
 * and checks one or more of the following: the preferences held by Koin's
 * SharedPreferencesManager, the intents Robolectric records as started, and rows in the server's
 * users table. Dialogs are read through ShadowDialog.getLatestDialog, so the click that opens one
 * must come just before it is read.
 */
package com.quanovan.albarkahyperdashboard.more

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.data.auth.local.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.util.Base64

class MoreTest : AppTest() {
    /**
     * Fetched from Koin on each read, so it is the instance the app currently holds.
     */
    private val prefs get() = get<SharedPreferencesManager>(SharedPreferencesManager::class.java)

    private fun openMore(userType: String = "owner", user: String = "owner@example.com") {
        login(userType, user)
        waitUntil { currentDestination == R.id.billStatusFragment }
        click(R.id.moreFragment)
        waitUntil { currentDestination == R.id.moreFragment }
    }

    @Test
    fun profileHeaderAndLogout() {
        openMore()
        // The header shows the seeded owner's name and phone, and the support entry stays hidden
        // for an owner.
        assertTrue(texts().containsAll(listOf("Omar Owner", "0500000001", "Logout")))
        assertTrue("support is for admins", !view(R.id.support).isShown)
        // The saved photo URL loads through Glide, fitted to the view (the layout default and
        // Glide's placeholder are 24px images).
        val photo = view(R.id.user_photo) as ImageView
        assertTrue(prefs.getUserPhoto().endsWith("/uploads/seed/owner1.png"))
        waitUntil { (photo.drawable as? BitmapDrawable)?.bitmap?.width == photo.width }
        // Tapping the sign-in row logs out: the app returns to login, and the saved name and token
        // are cleared.
        click(R.id.sign_in_layout)
        waitUntil { currentDestination == R.id.loginFragment }
        assertEquals("", prefs.getName())
        assertTrue(prefs.getToken().isBlank())
    }

    @Test
    fun languagePickedIsAppliedSavedAndSent() {
        openMore()
        click(R.id.language)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The language list belongs to the dialog, not the activity's views, so it is found
        // through the dialog.
        val rv = dialog.findViewById<RecyclerView>(R.id.languageRV)!!
        assertEquals(listOf("Arabic", "English"), texts(rv))
        // The first row is Arabic; picking it saves ar to preferences and applies it to the
        // activity's configuration.
        rv.getChildAt(0).performClick()
        idle()
        assertEquals("ar", prefs.getLanguage())
        assertEquals("ar", activity.resources.configuration.locales[0].language)
        // Later requests carry Accept-Language: ar, so the server dates the chat rooms in Arabic.
        click(R.id.chatOrderRoomsFragment)
        waitUntil { currentDestination == R.id.chatOrderRoomsFragment }
        val shops = view(R.id.shop_list) as AutoCompleteTextView
        waitUntil { shops.adapter != null }
        // Fires the item listener directly for position 0 instead of driving the dropdown, so the
        // first shop's rooms load.
        shops.onItemClickListener.onItemClick(null, shops, 0, 0)
        waitUntil { texts().any { it.contains("يناير") } }
    }

    @Test
    fun linksAndEntries() {
        openMore("admin", "admin@example.com")
        // Each external link must start an ACTION_VIEW intent carrying exactly that URL;
        // nextStartedActivity takes the intent from Robolectric's record, so each loop pass sees
        // only its own.
        for ((id, url) in listOf(R.id.website to "http://www.company.example", R.id.facebook to "https://www.facebook.com/ExampleCompany",
            R.id.whatsapp to "https://api.whatsapp.com/send?phone=+200000000000")) {
            click(id)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        // Each in-app entry must reach its destination, and back must return to More before the
        // next entry is clicked.
        for ((id, dest) in listOf(R.id.support to R.id.chatSupportRoomsFragment, R.id.owners to R.id.ownersFragment, R.id.account_setting to R.id.accountSettingsFragment)) {
            click(id)
            waitUntil { currentDestination == dest }
            activity.onBackPressed()
            waitUntil { currentDestination == R.id.moreFragment }
        }
    }

    @Test
    fun accountSettingsSavesProfileWithPhoto() {
        openMore()
        click(R.id.account_setting)
        waitUntil { currentDestination == R.id.accountSettingsFragment }
        assertEquals("Omar Owner", (view(R.id.name) as EditText).text.toString())
        type(R.id.name, "Omar Renamed")
        type(R.id.phone_number, "0500000099")
        // With the permission granted before the camera icon is clicked, the next activity started
        // for a result is the GET_CONTENT picker.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        click(R.id.iv_camera)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val uri = Uri.parse("content://media/external/images/media/7")
        // The content resolver will hand back the PNG bytes for this uri, and the result sent to
        // the picker's request carries the uri as its data, as a gallery would.
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(PNG))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        // Saving sends the name, phone and photo; the app returns to More showing the new values,
        // and the server stores the name and an avatar path under /uploads/avatars/.
        click(R.id.sign_btn_progress)
        waitUntil { currentDestination == R.id.moreFragment }
        assertTrue(texts().containsAll(listOf("Omar Renamed", "0500000099")))
        val user = server.store().table("users").first { it.get("email").asString == "owner@example.com" }
        assertEquals("Omar Renamed", user.get("name").asString)
        assertTrue(user.get("avatar").asString, user.get("avatar").asString.startsWith("/uploads/avatars/"))
    }

    @Test
    fun accountSettingsRefusedShowsServerMessageAndStays() {
        openMore()
        click(R.id.account_setting)
        waitUntil { currentDestination == R.id.accountSettingsFragment }
        // The admin's email is already taken, so the save is refused: the server's message shows,
        // the screen stays, and the saved email is unchanged.
        type(R.id.email, "admin@example.com")
        click(R.id.sign_btn_progress)
        waitUntil { texts().contains("The email has already been taken.") }
        repeat(20) { idle() }
        assertEquals(R.id.accountSettingsFragment, currentDestination)
        assertEquals("owner@example.com", prefs.getEmail())

        // a password change after the refused save goes to login once
        var logins = 0
        // Every destination change is counted, so a second navigation to login would show as 2.
        navHost.navController.addOnDestinationChangedListener { _, d, _ -> if (d.id == R.id.loginFragment) logins++ }
        click(R.id.change_pass)
        ShadowDialog.getLatestDialog().fill("secret123", "newpass1", "newpass1")
        waitUntil { currentDestination == R.id.loginFragment }
        repeat(10) { idle() }
        assertEquals(1, logins)
    }

    /**
     * Opens account settings, then the change-password dialog; the caller must already be on More.
     */
    private fun passwordDialog(): Dialog {
        click(R.id.account_setting)
        waitUntil { currentDestination == R.id.accountSettingsFragment }
        click(R.id.change_pass)
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Fills old, new and confirm in that order and submits with the dialog's own button; a missing
     * field fails the test at its !! assertion.
     */
    private fun Dialog.fill(old: String, new: String, confirm: String) {
        findViewById<EditText>(R.id.old_pass)!!.setText(old)
        findViewById<EditText>(R.id.new_password)!!.setText(new)
        findViewById<EditText>(R.id.confirm_pass)!!.setText(confirm)
        findViewById<View>(R.id.sign_btn_progress)!!.performClick()
        idle()
    }

    @Test
    fun changePasswordGoesToLogin() {
        openMore()
        passwordDialog().fill("secret123", "newpass1", "newpass1")
        waitUntil { currentDestination == R.id.loginFragment }
        // The stored password becomes the new one.
        assertEquals("newpass1", server.store().table("users").first { it.get("email").asString == "owner@example.com" }.get("password").asString)
    }

    @Test
    fun changePasswordRefusals() {
        openMore()
        val dialog = passwordDialog()
        // A mismatched confirmation and a wrong old password are each refused with a message.
        // Neither leaves the screen, and the stored password stays the seeded one.
        dialog.fill("secret123", "newpass1", "other")
        waitUntil { texts().contains("Confirm password isincorrect") }
        dialog.fill("wrong-old", "newpass1", "newpass1")
        waitUntil { texts().contains("The old password is incorrect.") }
        repeat(10) { idle() }
        assertEquals(R.id.accountSettingsFragment, currentDestination)
        assertEquals("secret123", server.store().table("users").first { it.get("email").asString == "owner@example.com" }.get("password").asString)
    }

    companion object {
        /**
         * Raw PNG bytes decoded once from Base64, served as the picked image's content.
         */
        val PNG: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }
}
