/*
 * Runs the login screen. It checks that the email or phone and password fields are filled and that
 * the terms box is ticked, then sends AuthIntent.Login to AuthViewModel with the user type read
 * from preferences. It then handles each AuthViewState: it drives the progress button, shows error
 * dialogs, or saves session data and navigates to orders. The owner and admin toggles and onResume
 * keep the userType field and its saved preference equal, and the request reads the saved copy.
 * onCreateView must set the binding before initViews and observeViews run, because both use it.
 */
package com.quanovan.albarkahyperdashboard.features.auth.fragments

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanovan.albarkahyperdashboard.databinding.FragmentLoginBinding
import com.quanovan.albarkahyperdashboard.features.auth.intents.AuthIntent
import com.quanovan.albarkahyperdashboard.features.auth.state.AuthViewState
import com.quanovan.albarkahyperdashboard.features.auth.viewmodels.AuthViewModel
import com.quanovan.albarkahyperdashboard.utils.components.ProgressButton
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.LoginStateEnum
import com.quanovan.data.auth.utils.UserTypeEnum
import com.quanovan.domain.auth.requests.LoginRequest
import com.quanovan.resources.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Forces non-null, so any access before onCreateView assigns _binding throws.
     */
    private val binding get() = _binding!!

    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * Assigned in initViews; collectResponse uses it for the Error, BtnLoading and BtnSuccess
     * states, so it must exist before state collection starts.
     */
    private lateinit var loginProgressBtn: ProgressButton

    private val loginViewModel: AuthViewModel by viewModel()

    /**
     * Holds the owner or admin toggle choice for the current view; onResume copies it into
     * preferences.
     */
    private var userType: String = UserTypeEnum.Owner.value

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        // A new view shows the owner controls, so the field starts as owner again.
        userType = UserTypeEnum.Owner.value
        // initViews runs before observeViews, so loginProgressBtn is set before any collected
        // state can reach collectResponse.
        initViews()
        observeViews()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume writes the current userType field to preferences, so the login request
        // matches the owner or admin toggle last selected.
        sharedPreferencesManager.saveUserType(userType)
    }

    private fun initViews() {
        loginProgressBtn = ProgressButton(requireContext(), binding.signBtnProgress)
        binding.signBtnProgress.textView.text = getString(R.string.signin)

        // For Arabic, the password text starts at the view start and the email or phone text is
        // aligned to the view end.
        if (sharedPreferencesManager.getLanguage() == "ar") {
            binding.passwordEdt.gravity = Gravity.START
            binding.passwordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

            binding.emailOrPhoneEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        }
        // Restores the saved acceptance, which the checkbox listener below writes on each change.
        binding.termsConditionsLayout.termsConditionsCheckbox.isChecked =
            sharedPreferencesManager.isTermsAccepted()

        // After every edit, the password field is set back to start gravity and view-start
        // alignment.
        binding.passwordEdt.doAfterTextChanged {
            if (sharedPreferencesManager.getLanguage() == "ar") {
                binding.passwordEdt.gravity = Gravity.START
                binding.passwordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            } else {
                binding.passwordEdt.gravity = Gravity.START
                binding.passwordEdt.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }

        }

        // Back press on the login screen closes the app
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            // finishAffinity finishes this activity and those below it in the task; the callback
            // is registered against viewLifecycleOwner, so it goes away with the view.
            override fun handleOnBackPressed() {
                requireActivity().finishAffinity()
            }
        })

        // Makes the saved country code the picker default, then selects that default.
        binding.countryPicker.setDefaultCountryUsingNameCode(sharedPreferencesManager.getCountryCode())
        binding.countryPicker.resetToDefaultCountry()

        binding.termsConditionsLayout.termsConditionsCheckbox.setOnCheckedChangeListener { _, b -> sharedPreferencesManager.setTerms(b) }
        // Only shows the loading overlay; the next state handled by collectResponse hides it.
        binding.termsConditionsLayout.termsConditionsTextview.setOnClickListener {
            Helper.loadingAnimationVisibility(View.VISIBLE, binding.actionLoadingAnimation.root)
        }


        binding.signBtnProgress.constraintsLayout.setOnClickListener {
            // The && stops early, so the terms check and its dialog run only when both fields are
            // filled, and at most one error dialog appears per tap.
            if (checkUiValidity() && chechTermsAndConditions()) {

                // The intent is sent from a coroutine in the fragment's lifecycle scope, so a send
                // still in progress is cancelled if the fragment is destroyed.
                lifecycleScope.launch {

                    // Login
                    val loginRequest: LoginRequest =
                        LoginRequest(
                            binding.emailOrPhoneEdt.text.toString(),
                            binding.passwordEdt.text.toString()
                        )
                    Log.i("login", sharedPreferencesManager.getUserType().toString())
                    // Uses the saved user type rather than the userType field; the toggles and
                    // onResume keep the two in step.
                    loginViewModel.authIntent.send(
                        AuthIntent.Login(
                            loginRequest,
                            sharedPreferencesManager.getUserType()
                        )
                    )
                }
            }
        }

        binding.forgetPassword.setOnClickListener {
            findNavController().navigate(com.quanovan.albarkahyperdashboard.R.id.nav_to_forgetpass)
        }

        // Sets both the field and the preference at once, then shows the overlay for 500 ms before
        // swapping the views: the owner toggle and admin sign-in header appear, and the admin
        // toggle and owner header are hidden.
        binding.loginAdmin.setOnClickListener {
            userType = UserTypeEnum.Admin.value
            sharedPreferencesManager.saveUserType(UserTypeEnum.Admin.value)
            lifecycleScope.launch {
                Helper.loadingAnimationVisibility(
                    View.VISIBLE,
                    binding.actionLoadingAnimation.root
                )
                delay(500)
                Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
                binding.loginOwner.visibility = View.VISIBLE
                binding.loginAdmin.visibility = View.GONE
                binding.signinOwner.visibility = View.GONE
                binding.signinAdmin.visibility = View.VISIBLE
            }
        }
        // Mirrors the admin toggle: it stores the owner type, and after 500 ms the admin toggle
        // and owner header show again.
        binding.loginOwner.setOnClickListener {
            userType = UserTypeEnum.Owner.value
            sharedPreferencesManager.saveUserType(UserTypeEnum.Owner.value)
            lifecycleScope.launch {
                Helper.loadingAnimationVisibility(
                    View.VISIBLE,
                    binding.actionLoadingAnimation.root
                )
                delay(500)
                Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
                binding.loginOwner.visibility = View.GONE
                binding.loginAdmin.visibility = View.VISIBLE
                binding.signinOwner.visibility = View.VISIBLE
                binding.signinAdmin.visibility = View.GONE
            }
        }
    }

    private fun observeViews() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // a new view starts a new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            loginViewModel.viewState.collect {
                collectResponse(it)
            }
        }
    }

    /**
     * Every state, Idle included, first hides the loading overlay.
     */
    fun collectResponse(authViewState: AuthViewState?) {
        Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
        when (authViewState) {
            is AuthViewState.Idle -> {}
            is AuthViewState.Auth -> {
                sharedPreferencesManager.setLoginState(LoginStateEnum.LoggedIn.value)
                // Navigation is requested before the session writes below, which still run in this
                // same call.
                findNavController().navigate(com.quanovan.albarkahyperdashboard.R.id.toOrders)
                authViewState.response.token?.let {
                    sharedPreferencesManager.saveToken(it)
                }
                sharedPreferencesManager.savePhone(authViewState.response.phone)
                sharedPreferencesManager.saveObject("USER", authViewState.response)

                // user data
                if (sharedPreferencesManager.getUserType() == UserTypeEnum.Owner.value) {
                    sharedPreferencesManager.saveEmail(authViewState.response.user?.email)
                    sharedPreferencesManager.saveName(authViewState.response.user?.name)

                    authViewState.response.id?.let {
                        sharedPreferencesManager.saveOwnerId(it)
                    }

                    authViewState.response.user?.avatar?.let {
                        sharedPreferencesManager.saveUserPhoto(it)
                    }
                } else {
                    sharedPreferencesManager.saveEmail(authViewState.response.email)
                    sharedPreferencesManager.saveName(authViewState.response.name)
                    authViewState.response.avatar?.let {
                        sharedPreferencesManager.saveUserPhoto(it)
                    }
                }

            }

            is AuthViewState.Error -> {
                loginProgressBtn.btnFinishedFailed(getString(R.string.signin), null)
                // The button returns to its failed state in every case, but messages containing
                // "Unauthorized" get no dialog.
                if (!authViewState.message.contains("Unauthorized"))
                    Helper.showErrorDialog(requireContext(), authViewState.message)
            }

            is AuthViewState.BtnLoading -> {
                loginProgressBtn.btnActivated()
            }

            is AuthViewState.BtnSuccess -> {
                loginProgressBtn.btnFinishedSuccessfully(getString(R.string.signin), null)
            }

            else -> {}
        }
    }

    /**
     * Checks the email or phone field first, so when both fields are empty only the email dialog
     * appears.
     */
    private fun checkUiValidity(): Boolean {
        return if (binding.emailOrPhoneEdt.text.isNullOrEmpty()) {
            Helper.showErrorDialog(requireContext(), getString(R.string.check_your_email_and_try_again))
            false

        } else if (binding.passwordEdt.text.isNullOrEmpty()) {
            Helper.showErrorDialog(requireContext(), getString(R.string.check_your_password_and_try_again))
            false
        } else {
            true
        }
    }

    /**
     * Reads the checkbox directly; its listener has already saved the same value to preferences.
     */
    private fun chechTermsAndConditions(): Boolean {
        return if (!binding.termsConditionsLayout.termsConditionsCheckbox.isChecked) {
            Helper.showErrorDialog(requireContext(), getString(R.string.accept_terms_and_conditions))
            false
        } else {
            true
        }
    }

    /**
     * Hides the navigation bar each time the screen starts; the cast throws if the host activity
     * does not implement NavigationBarVisibilityListener.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

}
