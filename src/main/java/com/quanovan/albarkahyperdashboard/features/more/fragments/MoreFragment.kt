/*
 * Shows the "more" menu screen: it fills the profile header from values stored in
 * SharedPreferencesManager, wires each menu entry to navigation, an external link or a view-model
 * intent, and reacts to states from MoreViewModel and AuthViewModel. onCreateView runs initViews,
 * events and observeViews in that order, so popupDialog and the binding exist before any click or
 * collected state uses them. A language tap sends GetLanguages, and the resulting codes are shown
 * in a dialog bound to the view model's popup LiveData. A logout state sends the user to login and
 * resets the stored session values.
 */
package com.quanovan.albarkahyperdashboard.features.more.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.databinding.FragmentMoreBinding
import com.quanovan.albarkahyperdashboard.features.auth.intents.AuthIntent
import com.quanovan.albarkahyperdashboard.features.auth.state.AuthViewState
import com.quanovan.albarkahyperdashboard.features.auth.viewmodels.AuthViewModel
import com.quanovan.albarkahyperdashboard.features.more.intents.MoreIntent
import com.quanovan.albarkahyperdashboard.features.more.states.MoreViewState
import com.quanovan.albarkahyperdashboard.features.more.viewmodels.MoreViewModel
import com.quanovan.albarkahyperdashboard.utils.components.PopupDialog
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.LoginStateEnum
import com.quanovan.data.auth.utils.UserTypeEnum
import com.quanovan.resources.R as ResourcesR

class MoreFragment : Fragment() {
    private lateinit var popupDialog: PopupDialog
    /**
     * Holds the language codes from the latest LanguagesList state; it is cleared before each
     * refill so repeated taps never stack duplicates.
     */
    private val languagesStringList = mutableListOf<String>()
    private var _binding: FragmentMoreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val moreViewModel: MoreViewModel by viewModel()
    /**
     * Both view models are obtained through Koin and scoped to this fragment.
     */
    private val authViewModel: AuthViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToParent false because the fragment manager attaches the returned
        // root itself.
        _binding = FragmentMoreBinding.inflate(inflater, container, false)
        initViews()
        events()
        observeViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the view hierarchy while the fragment instance can outlive it
        // on the back stack.
        _binding = null
    }

    /**
     * Loading shows the overlay spinner, while LanguagesList and Error hide it before showing a
     * dialog; any other value, null included, only reaches the reset at the end.
     */
    private fun collectResponseFromProfile(event: MoreViewState?) {
        when (event) {
            is MoreViewState.LanguagesList -> {
                Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
                languagesStringList.clear()
                // The list is asserted non-null, so a LanguagesList carrying null throws here; for
                // example, two languages with codes "en" and "ar" give a two-entry list.
                event.languageList!!.forEach {
                    languagesStringList.add(it.code)
                }
                // With an empty list no dialog opens, but the spinner has already been hidden.
                if (languagesStringList.isNotEmpty()) popupDialog.showLanguageDialog(
                    requireContext(),
                    R.layout.dialog_language,
                    languagesStringList,
                    moreViewModel.popupMenuItemLiveData
                )
            }
            is MoreViewState.Error -> {
                Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
                Helper.showErrorDialog(requireContext(), event.message)
            }
            is MoreViewState.Loading -> {
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.actionLoadingAnimation.root)
            }

            else -> {}
        }
        // Reset the state so it is not handled again
        moreViewModel.viewState.value = null
    }

    private fun observeViews() {
        // Collecting in the view lifecycle scope stops the collection at onDestroyView, before the
        // binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every collected value passes through the handler, including the null that the
            // handler writes back.
            moreViewModel.viewState.collect {
                collectResponseFromProfile(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            authViewModel.viewState.collect {
                when (it) {
                    is AuthViewState.Error -> {
                        Helper.loadingAnimationVisibility(
                            View.GONE,
                            binding.actionLoadingAnimation.root
                        )
                        // A message containing "Unauthorized" only hides the spinner; any other
                        // message is also shown in an error dialog.
                        if (!it.message.contains("Unauthorized"))
                            Helper.showErrorDialog(requireContext(), it.message)
                    }

                    is AuthViewState.BtnLoading, is AuthViewState.BtnSuccess -> {}
                    is AuthViewState.UnAutherized -> {
                        findNavController().navigate(R.id.toLogin)
                    }

                    is AuthViewState.Loading -> {
                        Helper.loadingAnimationVisibility(
                            View.VISIBLE,
                            binding.actionLoadingAnimation.root
                        )
                    }

                    is AuthViewState.LogoutMessage -> {
                        Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
                        // Navigation is requested first, and the stored session is reset right
                        // after in the same branch.
                        findNavController().navigate(R.id.toLogin)
                        // Clear the stored session of the logged out user
                        sharedPreferencesManager.setLoginState(LoginStateEnum.Other.value)
                        sharedPreferencesManager.saveObject("USER", null)
                        sharedPreferencesManager.saveName(null)
                        sharedPreferencesManager.saveEmail(null)
                        sharedPreferencesManager.saveUserPhoto(null)
                        sharedPreferencesManager.savePhone(null)
                        sharedPreferencesManager.saveToken(null)
                        // After logout the user type falls back to Owner and the owner id to -1,
                        // so the next initViews hides the support entry.
                        sharedPreferencesManager.saveUserType(UserTypeEnum.Owner.value)
                        sharedPreferencesManager.saveOwnerId(-1)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun events() {
        binding.signInLayout.setOnClickListener {
            // The label set by initUserData decides the action: "sign in" opens login, otherwise a
            // Logout intent is sent and its outcome arrives through the auth observer.
            if (binding.signIn.text == getString(ResourcesR.string.signin))
                findNavController().navigate(R.id.toLogin)
            else lifecycleScope.launch {
                // Sending runs in a coroutine because send on the intent channel is a suspend
                // call.
                authViewModel.authIntent.send(AuthIntent.Logout)
            }
        }
        binding.accountSetting.setOnClickListener {
            findNavController().navigate(R.id.toAccountSettingFragment)
        }
        binding.language.setOnClickListener {
            lifecycleScope.launch {
                // The reply comes back through moreViewModel.viewState as Loading, then
                // LanguagesList or Error.
                moreViewModel.moreIntent.send(MoreIntent.GetLanguages)
            }
        }
        binding.owners.setOnClickListener {
            findNavController().navigate(R.id.toOwnersFragment)
        }
        binding.support.setOnClickListener {
            // Uses the generated directions object rather than a raw destination id.
            val action = MoreFragmentDirections.viewChatSupportRoomsFragment()
            findNavController().navigate(action)
        }
        binding.website.setOnClickListener {
            // Opens the company site in whichever app handles ACTION_VIEW for the URL.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://www.company.example")
                )
            )

        }
        binding.facebook.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/ExampleCompany")
                )
            )
        }
        binding.whatsapp.setOnClickListener {
            openQuanovanWhatsappChat()
        }
    }

    /**
     * The host activity must implement NavigationBarVisibilityListener, or this cast throws
     * ClassCastException; the bottom bar is shown each time the screen starts.
     */
    override fun onStart() {
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.VISIBLE)
        super.onStart()
    }

    private fun openQuanovanWhatsappChat() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The package restriction makes only WhatsApp receive this intent.
            setPackage("com.whatsapp") // Specify WhatsApp package
            data = Uri.parse("https://api.whatsapp.com/send?phone=+200000000000")
        }
        requireContext().startActivity(intent)
    }

    private fun initViews() {
        popupDialog = PopupDialog(requireContext())
        // The support entry is hidden for Owner users and shown for every other user type.
        if (sharedPreferencesManager.getUserType() == UserTypeEnum.Owner.value) {
            binding.support.visibility = View.GONE
        } else binding.support.visibility = View.VISIBLE
        initUserData()
    }

    private fun initUserData() {
        // Only the LoggedIn state fills in name and phone; the photo is loaded only when a stored
        // value is present.
        if (sharedPreferencesManager.getLoginState() == LoginStateEnum.LoggedIn.value) {
            binding.userName.text = sharedPreferencesManager.getName()
            binding.phone.text = sharedPreferencesManager.getPhone()
            sharedPreferencesManager.getUserPhoto()?.let {
                Helper.loadImage(requireContext(), it, binding.userPhoto)
            }
            binding.signIn.text = getString(ResourcesR.string.logout)
        } else {
            // Users who are not logged in see no profile data, and the button label becomes sign
            // in.
            binding.profileData.visibility = View.GONE
            binding.profileLayout.also {
                it
            }
            binding.signIn.text = getString(ResourcesR.string.signin)
        }
    }
}
