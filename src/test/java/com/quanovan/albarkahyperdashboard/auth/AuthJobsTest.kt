/*
 * Drives login, session and connectivity behaviour end to end against ApiServer. A
 * java.util.logging Handler on OkHttp's logger turns each outgoing request line into a "METHOD
 * path" entry in requests, so a test can assert which calls were sent and how often.
 * SharedPreferencesManager, taken from Koin, shows what the session saved. The network helper
 * changes the reported capability first and only then runs the registered callbacks, the order in
 * which Android reports a change.
 */
package com.quanovan.albarkahyperdashboard.auth

import android.net.ConnectivityManager
import android.view.View
import android.widget.CheckBox
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.LoginStateEnum
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import com.quanovan.resources.R as Res

/** Start, offline notice, session check, bottom bar, log in, forgotten password. */
class AuthJobsTest : AppTest() {
    /** The requests the app sent ("POST owner/login"), read from OkHttp's logging interceptor. */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * This logger is process-wide and outlives a test, which is why the handler is added and
     * removed around each one; otherwise handlers and entries would pile up across tests.
     */
    private val okLog = Logger.getLogger(OkHttpClient::class.java.name)
    private val recorder = object : Handler() {
        override fun publish(r: LogRecord) {
            Regex("^--> (\\w+) \\S*/api/(\\S+)").find(r.message ?: "")?.let { requests.add("${it.groupValues[1]} ${it.groupValues[2]}") }
        }
        override fun flush() {}
        override fun close() {}
    }

    /**
     * Runs before launch(), so the first requests the app sends are already recorded.
     */
    @Before fun record() = okLog.addHandler(recorder)
    @After fun stopRecording() = okLog.removeHandler(recorder)

    /**
     * Resolved on every use rather than once, because the Koin context is stopped after every test
     * and a held reference would outlive it.
     */
    private val prefs get() = GlobalContext.get().get<SharedPreferencesManager>()
    private fun str(id: Int) = activity.getString(id)
    private val bar get() = view(R.id.bottomNavigationView) as BottomNavigationView
    /**
     * Null unless a shown view with id message exists. Tests poll it to wait for an error dialog,
     * whether the form or the server caused it.
     */
    private fun errorDialogText() = activity.findViewById<android.widget.TextView>(R.id.message)?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun ownerLogsInWithEmailAndLandsOnOrders() {
        launch()
        waitUntil { currentDestination == R.id.loginFragment }
        // On the owner login screen the owner title, the sign-in button and the switch to admin
        // login are all shown.
        assertTrue(texts().containsAll(listOf(str(Res.string.owners_signin), str(Res.string.signin), str(Res.string.login_admin))))
        // The bottom bar stays hidden until a login succeeds.
        assertEquals(View.GONE, bar.visibility)
        login()
        waitUntil { currentDestination == R.id.billStatusFragment && bar.isShown }
        assertTrue(requests.contains("POST owner/login"))
        // A successful login saves the LoggedIn state along with the name and owner id that the
        // server returned for the seeded owner.
        assertEquals(LoginStateEnum.LoggedIn.value, prefs.getLoginState())
        assertEquals("Omar Owner", prefs.getName())
        assertEquals(1, prefs.getOwnerId())
        waitUntil { requests.contains("GET owner/profile") } // the token works on the session check
    }

    @Test
    fun adminLogsInWithPhone() {
        // The admin is found by phone number, yet the saved email is the admin's own, which shows
        // that the profile came from the server's answer.
        login("admin", "0500000002")
        waitUntil { currentDestination == R.id.billStatusFragment }
        assertTrue(requests.contains("POST admin/login"))
        assertEquals("admin", prefs.getUserType())
        assertEquals("Site Admin", prefs.getName())
        assertEquals("admin@example.com", prefs.getEmail())
    }

    @Test
    fun adminChoiceHoldsWhenTheAppIsLeftAndResumed() {
        launch()
        waitUntil { currentDestination == R.id.loginFragment }
        click(R.id.login_admin)
        waitUntil { view(R.id.login_owner).isShown }
        // Pausing and resuming must not reset the owner/admin choice. The request path
        // "admin/login" below proves that the choice held.
        controller!!.pause().resume()
        type(R.id.email_or_phone_edt, "admin@example.com")
        type(R.id.password_edt, "secret123")
        (view(R.id.terms_conditions_checkbox) as CheckBox).isChecked = true
        click(R.id.sign_btn_progress)
        waitUntil { currentDestination == R.id.billStatusFragment }
        assertTrue(requests.contains("POST admin/login"))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        login(password = "wrong-one")
        waitUntil { errorDialogText() != null }
        assertEquals("These credentials do not match our records.", errorDialogText())
        assertEquals(R.id.loginFragment, currentDestination)
        // A failed login leaves the state at Other, not LoggedIn.
        assertEquals(LoginStateEnum.Other.value, prefs.getLoginState())
    }

    @Test
    fun incompleteFormIsRefusedWithoutARequest() {
        launch()
        waitUntil { currentDestination == R.id.loginFragment }
        val terms = view(R.id.terms_conditions_checkbox) as CheckBox
        // The dialog text is read right after the click, with no wait. The local checks must
        // therefore show their message at once, before any network call.
        fun attempt(user: String, password: String, ticked: Boolean): String? {
            type(R.id.email_or_phone_edt, user); type(R.id.password_edt, password); terms.isChecked = ticked
            click(R.id.sign_btn_progress)
            return errorDialogText()
        }
        // The checks run in this order: an empty user field, then an empty password, then the
        // unticked terms box. Each attempt fails only on the one point it tests.
        assertEquals(str(Res.string.check_your_email_and_try_again), attempt("", "secret123", true))
        assertEquals(str(Res.string.check_your_password_and_try_again), attempt("owner@example.com", "", true))
        assertEquals(str(Res.string.accept_terms_and_conditions), attempt("owner@example.com", "secret123", false))
        assertEquals(R.id.loginFragment, currentDestination)
        attempt("owner@example.com", "secret123", true) // the complete form: the first and only request
        waitUntil { currentDestination == R.id.billStatusFragment }
        // Keeping only the entries that end in /login and getting exactly one proves that the
        // three refused attempts sent nothing.
        assertEquals(listOf("POST owner/login"), requests.filter { it.endsWith("/login") })
    }

    @Test
    fun forgottenPasswordByEmail() {
        launch()
        waitUntil { currentDestination == R.id.loginFragment }
        click(R.id.forget_password)
        waitUntil { currentDestination == R.id.forgetPasswordFragment && currentFragment?.view != null }
        assertTrue(texts().containsAll(listOf(str(Res.string.send), str(Res.string.navto_signin_from_forgetpass))))
        type(R.id.email_edt, "nobody@example.com")
        click(R.id.sign_btn_progress)
        waitUntil { errorDialogText() != null }
        // The unknown email's message is the server's text, shown as it came.
        assertEquals("We can't find a user with that email address.", errorDialogText())
        type(R.id.email_edt, "owner@example.com")
        click(R.id.sign_btn_progress)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("We have emailed your password reset link.", ShadowToast.getTextOfLatestToast())
        // Two requests, one for each email, so the failed attempt did not stop a second try from
        // the same screen.
        assertEquals(2, requests.count { it == "POST owner/forget-password" })
        click(R.id.navto_signin_btn)
        waitUntil { currentDestination == R.id.loginFragment }
    }

    @Test
    fun bottomBarAndSessionCheckOnEachDestination() {
        login()
        waitUntil { currentDestination == R.id.billStatusFragment && bar.isShown }
        // The titles must follow the menu order that StartTest checks by id.
        assertEquals(listOf(str(Res.string.nav_orders), str(Res.string.nav_storage), str(Res.string.chat), str(Res.string.nav_reports), str(Res.string.more)),
            (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        // The loop ends on billStatusFragment, so every destination, the start one included, is
        // checked on arrival. Clearing requests first ties each profile GET to that one change.
        for (tab in listOf(R.id.storageFragment, R.id.chatOrderRoomsFragment, R.id.reportsFragment, R.id.moreFragment, R.id.billStatusFragment)) {
            requests.clear()
            bar.selectedItemId = tab
            waitUntil { currentDestination == tab && requests.contains("GET owner/profile") }
        }
        // A token the server does not know: the next destination change sends the user to login.
        prefs.saveToken("expired-token")
        // A destination change triggers a profile check with the saved token. The server rejects
        // the unknown token, so the app logs out and resets the state.
        bar.selectedItemId = R.id.reportsFragment
        waitUntil { currentDestination == R.id.loginFragment }
        assertEquals(LoginStateEnum.Other.value, prefs.getLoginState())
        login() // logging in again restores the session
        waitUntil { currentDestination == R.id.billStatusFragment && bar.isShown }
    }

    /** The network comes or goes as Android reports it: the capability changes, then the callbacks run. */
    private fun network(online: Boolean) {
        setOnline(online)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The capability changes before the callbacks run, so a callback that reads the current
        // capabilities sees the new state. cm.activeNetwork must exist for either callback.
        shadowOf(cm).networkCallbacks.forEach { if (online) it.onAvailable(cm.activeNetwork!!) else it.onLost(cm.activeNetwork!!) }
    }

    /**
     * The dialog is looked up by its fragment tag; null once it is dismissed and removed.
     */
    private fun offlineDialog() = activity.supportFragmentManager.findFragmentByTag("Offline Dialog") as? BottomSheetDialogFragment

    @Test
    fun offlineDialogSnackbarAndReloadWhenBackOnline() {
        launch(online = false)
        // Starting offline opens the dialog over the login screen.
        waitUntil { currentDestination == R.id.loginFragment && offlineDialog()?.dialog?.isShowing == true }
        val sheet = offlineDialog()!!.requireDialog().window!!.decorView
        assertTrue(texts(sheet).containsAll(listOf(str(Res.string.no_internet), str(Res.string.connecttotnetwork))))
        // Refresh while still offline keeps the dialog open.
        sheet.findViewById<View>(R.id.refresh)!!.performClick(); idle()
        assertTrue(offlineDialog()?.dialog?.isShowing == true) // still offline: the dialog stays
        // The fragment instance is kept so that a reload can be told apart: after reconnecting, a
        // new login fragment with its own view replaces this one.
        val login = currentFragment
        network(true)
        waitUntil { offlineDialog() == null && currentFragment !== login && currentFragment?.view != null } // closed, screen reloaded
        assertEquals(R.id.loginFragment, currentDestination)

        network(false)
        waitUntil { offlineDialog()?.dialog?.isShowing == true }
        // Cancelling the sheet while offline leaves the snackbar to show the connection text, and
        // the snackbar clears when the network returns.
        offlineDialog()!!.requireDialog().cancel()
        waitUntil { str(Res.string.connecttotnetwork) in texts() } // without the dialog, the snackbar tells
        network(true)
        waitUntil { str(Res.string.connecttotnetwork) !in texts() }
    }
}
