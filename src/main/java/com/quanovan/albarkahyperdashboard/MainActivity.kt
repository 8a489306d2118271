/*
 * Hosts the navigation graph and bottom bar, and re-checks authentication on each destination
 * change while the stored login state is LoggedIn. When that check reports an error, it sends the
 * user to the login screen. It watches ConnectionLiveData: going offline shows a no-network
 * dialog, and coming back online dismisses the dialog and snackbar and reloads the current
 * destination. Locale handling runs through a LocaleHelper delegate hooked into context
 * attachment, resume/pause and the AppCompat delegate. The dialog is kept across recreation under
 * the "Offline Dialog" tag.
 */
package com.quanovan.albarkahyperdashboard

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.quanovan.albarkahyperdashboard.databinding.ActivityMainBinding
import com.quanovan.albarkahyperdashboard.features.auth.intents.AuthIntent
import com.quanovan.albarkahyperdashboard.features.auth.state.AuthViewState
import com.quanovan.albarkahyperdashboard.features.auth.viewmodels.AuthViewModel
import com.quanovan.albarkahyperdashboard.utils.components.ConnectionLiveData
import com.quanovan.albarkahyperdashboard.utils.components.NoNetworkDialog
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.albarkahyperdashboard.utils.listeners.OnAttachChangeListener
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.LoginStateEnum
import com.quanovan.resources.R
import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegate
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity(), NavigationBarVisibilityListener, OnAttachChangeListener {
    private lateinit var binding: ActivityMainBinding
    private val viewModel: AuthViewModel by viewModel()
    private lateinit var navController: NavController
    private val localeDelegate: LocaleHelperActivityDelegate = LocaleHelperActivityDelegateImpl()
    private lateinit var onDestinationChangedListener: NavController.OnDestinationChangedListener
    val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * Guards the redirect to login so several error states from one check navigate only once. It
     * is reset to false just before each new check.
     */
    private var checkAuthFinished = false
    private val TAG = "MainActivity"
    /**
     * Last known connectivity; LiveData emissions equal to it are ignored, so only real changes
     * reach handleNetworkConnectivity.
     */
    private var isConnected = false
    lateinit var connectionLiveData: ConnectionLiveData
    /**
     * True while the offline dialog is shown. updateAttached uses it to decide whether the
     * snackbar should take over.
     */
    private var isAttached = false
    private lateinit var noNetworkDialog: NoNetworkDialog
    private lateinit var snackbar: Snackbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        connectionLiveData = ConnectionLiveData(this)
        // After recreation the fragment manager may already hold a restored dialog under this tag;
        // reusing it avoids showing a second copy.
        noNetworkDialog = supportFragmentManager.findFragmentByTag("Offline Dialog") as? NoNetworkDialog
            ?: NoNetworkDialog()
        snackbar = Snackbar.make(
            binding.root, resources.getString(R.string.connecttotnetwork), Snackbar.LENGTH_INDEFINITE
        )
        // Seeds the starting state so an initial emission matching it does nothing. For example,
        // starting offline and then receiving false is ignored, and checkInternetConnection below
        // handles that case instead.
        isConnected = Helper.isConnected(this)
        connectionLiveData.observe(this) { isInternetAvailable ->
            if (isConnected != isInternetAvailable) {
                isConnected = isInternetAvailable
                handleNetworkConnectivity()
                
            }
        }
        
        // setupNavigation assigns navController before observeViews and checkInternetConnection,
        // both of which can navigate through it.
        setupNavigation()
        observeViews()
        checkInternetConnection()
       navController =
            (supportFragmentManager.findFragmentById(com.quanovan.albarkahyperdashboard.R.id.fragmentContainerView) as NavHostFragment).navController
        binding.bottomNavigationView.setupWithNavController(navController)
    }

    private fun observeViews() {
        lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is AuthViewState.Idle -> {}
                    is AuthViewState.Error -> {
                        if (!checkAuthFinished){
                            // Marks the login state as Other so the destination listener, which
                            // only reacts to LoggedIn, stops re-triggering checks after this
                            // navigation to login.
                            navController.navigate(com.quanovan.albarkahyperdashboard.R.id.loginFragment)
                            sharedPreferencesManager.setLoginState(LoginStateEnum.Other.value)
                            checkAuthFinished = true
                        }

                    }

                    else -> {}
                }
                // Clearing the value after handling lets a later state equal to the previous one
                // count as a change rather than be dropped as a duplicate.
                viewModel.viewState.value = null
            }
        }
    }

    private fun setupNavigation() {
        navController =
            (supportFragmentManager.findFragmentById(binding.fragmentContainerView.id) as NavHostFragment).navController
        binding.bottomNavigationView.setupWithNavController(navController)
        // Fires on every destination change, including the navigation to login itself. It
        // re-checks only while the stored state equals LoggedIn.
        onDestinationChangedListener =
            NavController.OnDestinationChangedListener { controller, destination, arguments ->
                if(sharedPreferencesManager.getLoginState() == LoginStateEnum.LoggedIn.value){
                    checkAuthFinished = false
                    checkAuth()}
            }

        navController.addOnDestinationChangedListener(onDestinationChangedListener)


    }

    private fun checkAuth() {
        lifecycleScope.launch {
            // The intent is sent inside lifecycleScope, so a pending send is cancelled with the
            // activity.
            viewModel.authIntent.send(AuthIntent.CheckAuth)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the incoming context with the locale delegate; a null base stays null.
        super.attachBaseContext(newBase?.let { localeDelegate.attachBaseContext(it) })
    }

    fun updateLocale(locale: Locale) {
        val languageCode = locale.language
        // Persists only the language part, e.g. a Locale for "ar" with any region stores "ar",
        // before the delegate applies the full locale.
        sharedPreferencesManager.saveLanguage(languageCode)
        localeDelegate.setLocale(this, locale)
    }

    override fun onResume() {
        super.onResume()
        localeDelegate.onResumed(this)
    }

    override fun getDelegate(): AppCompatDelegate {
        return localeDelegate.getAppCompatDelegate(super.getDelegate());
    }

    override fun onPause() {
        super.onPause()
        localeDelegate.onPaused()
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {

        return LocaleHelper.onAttach(super.createConfigurationContext(overrideConfiguration))
    }

    override fun getApplicationContext(): Context {
        return localeDelegate.getApplicationContext(super.getApplicationContext());
    }

    private fun checkInternetConnection() {
        if (!isConnected) {
            handleNetworkConnectivity()
        }
    }

    /**
     * Offline: show the dialog and mark it attached. Online: reload the screen first, then remove
     * both offline notices.
     */
    private fun handleNetworkConnectivity() {
        if (!isConnected) {
            showNoNetworkDialog()
            isAttached = true
        } else {
            refreshCurrentFragment()
            dismissNoNetworkDialog()
            dismissSnackbar()
            isAttached = false
        }
    }

    private fun refreshCurrentFragment() {
        // Re-navigates to the current destination with its own back stack arguments. Popping that
        // entry inclusively leaves a single copy on the stack. Nothing happens if there is no
        // current destination.
        val currentDestination = navController.currentDestination
        currentDestination?.let {
            val arguments =
                navController.getBackStackEntry(it.id).arguments
            navController.navigate(
                currentDestination.id, arguments,
                NavOptions.Builder().setPopUpTo(it.id, true).build()
            )
        }

    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE, not a boolean flag.
     */
    override fun navbarVisibility(isVisible: Int) {
        binding.bottomNavigationView.visibility = isVisible
    }

    /**
     * If the caller reports detachment while still offline, the indefinite snackbar is shown so an
     * offline notice stays visible.
     */
    override fun updateAttached(isAttached: Boolean) {
        this.isAttached = isAttached
        if (!isConnected && !isAttached) {
            snackbar.show()
        }
    }

    private fun showNoNetworkDialog() {
        // The isAdded check stops repeated offline events from showing the dialog twice.
        if (!noNetworkDialog.isAdded) {
            noNetworkDialog.show(supportFragmentManager, "Offline Dialog")
        }
    }

    private fun dismissNoNetworkDialog() {
        if (noNetworkDialog.isAdded) {
            noNetworkDialog.dismiss()
        }
    }
    private fun dismissSnackbar() {
        if (snackbar.isShown) {
            snackbar.dismiss()
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the dialog instance
        if (noNetworkDialog.isAdded) {
            // Stored under the same tag that onCreate and onRestoreInstanceState look up.
            supportFragmentManager.putFragment(outState, "Offline Dialog", noNetworkDialog)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restore the dialog instance
        noNetworkDialog = supportFragmentManager.getFragment(savedInstanceState, "Offline Dialog") as? NoNetworkDialog
            ?: NoNetworkDialog()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in setupNavigation, so the controller stops calling
        // checkAuth for this activity.
        navController.removeOnDestinationChangedListener(onDestinationChangedListener)
    }


}
