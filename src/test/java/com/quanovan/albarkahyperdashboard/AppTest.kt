package com.quanovan.albarkahyperdashboard

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.quanovan.stubs.server.ApiServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts the API stand-in, points the app at it and opens MainActivity as the program starts. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ApiServer
    protected var controller: ActivityController<MainActivity>? = null

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
    }

    @After
    fun stopAll() {
        controller?.pause()?.stop()?.destroy()
        stopKoin()
        server.stop()
    }

    /** Gives Robolectric's network the INTERNET capability (it has none by default), or takes it away. */
    fun setOnline(online: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        if (online) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun launch(online: Boolean = true): MainActivity {
        setOnline(online)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller!!.get()
    }

    /** Runs the main looper until [condition] holds, while OkHttp answers on its own threads. */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs}ms; screen: ${texts()}")
            Thread.sleep(20)
        }
    }

    /** Runs what is due on the main looper and moves its clock on a little, for delayed posts. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun view(id: Int): View = activity.findViewById<View>(id) ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)}; screen: ${texts()}")

    fun type(id: Int, text: String) = (view(id) as EditText).setText(text)

    fun click(id: Int) { view(id).performClick(); idle() }

    /** Logs in through the login screen as a user would; the seeded users' password is secret123. */
    fun login(userType: String = "owner", user: String = "owner@example.com", password: String = "secret123") {
        if (controller == null) launch()
        waitUntil { currentDestination == R.id.loginFragment }
        if (userType == "admin") {
            click(R.id.login_admin)
            waitUntil { view(R.id.login_owner).isShown }
        }
        type(R.id.email_or_phone_edt, user)
        type(R.id.password_edt, password)
        (view(R.id.terms_conditions_checkbox) as CheckBox).isChecked = true
        click(R.id.sign_btn_progress)
    }

    val activity: MainActivity get() = controller!!.get()

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    val currentDestination: Int? get() = navHost.navController.currentDestination?.id

    val currentFragment: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    /** Every shown text on screen, in tree order. */
    fun texts(root: View = activity.window.decorView): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
