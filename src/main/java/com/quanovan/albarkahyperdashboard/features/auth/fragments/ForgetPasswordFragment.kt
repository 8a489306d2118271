/*
 * Sends a forgot-password request for the typed email and shows the view model's state stream on a
 * progress button, toasts and error dialogs. The click handler checks the field, activates the
 * button and sends an AuthIntent.ForgetPassword to the view model. Results come back only through
 * viewState, which collectResponse turns into UI changes. initViews must run before observeView,
 * because collectResponse uses the lateinit progressBtn and a state may be collected as soon as
 * collection starts.
 */
package com.quanovan.albarkahyperdashboard.features.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanovan.albarkahyperdashboard.databinding.FragmentForgetPasswordBinding
import com.quanovan.albarkahyperdashboard.features.auth.intents.AuthIntent
import com.quanovan.albarkahyperdashboard.features.auth.state.AuthViewState
import com.quanovan.albarkahyperdashboard.features.auth.viewmodels.AuthViewModel
import com.quanovan.albarkahyperdashboard.utils.components.ProgressButton
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.domain.auth.requests.ForgetPasswordByEmailRequest
import com.quanovan.resources.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPasswordFragment : Fragment() {
    private var _binding: FragmentForgetPasswordBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    private lateinit var progressBtn:ProgressButton
    internal val forgetPassViewModel:AuthViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentForgetPasswordBinding.inflate(inflater,container,false)

        initViews()
        observeView()

        return binding.root
    }
    private fun observeView(){
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed, before
        // binding would throw.
        viewLifecycleOwner.lifecycleScope.launch {
            forgetPassViewModel.viewState.collect{
                collectResponse(it)
            }
        }
    }

    internal fun collectResponse(state: AuthViewState?){
        // The loading animation is hidden for every state, Idle included, before the branch runs.
        Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
        when(state){
            is AuthViewState.Idle ->{}
            is AuthViewState.EmailMessage->{
                Toast.makeText(requireContext(),state.message,Toast.LENGTH_LONG).show()
            }
            is AuthViewState.BtnSuccess -> {
                // On success the button ends with the sign-in label, not the send label it started
                // with.
                progressBtn.btnFinishedSuccessfully(getString(R.string.signin),null)
            }
            is AuthViewState.Error ->{
                progressBtn.btnFinishedFailed(getString(R.string.send),null)
                // The button is always reset on error, but the dialog is skipped when the message
                // contains "Unauthorized".
                if(!state.message.contains("Unauthorized")) Helper.showErrorDialog(requireContext(), state.message)
            }
            is AuthViewState.BtnLoading -> {
                progressBtn.btnActivated()
            }
            else -> {}
        }
    }

    private fun initViews(){
        progressBtn = ProgressButton(requireContext(),binding.signBtnProgress)
        binding.signBtnProgress.textView.text = getString(R.string.send)
        binding.signBtnProgress.constraintsLayout.setOnClickListener {

            // Null or empty text shows a dialog and sends nothing; whitespace-only text passes
            // this check.
            if(binding.emailEdt.text.isNullOrEmpty()){
                Helper.showErrorDialog(requireContext(), getString(R.string.check_your_email_and_try_again))
            }else {
                progressBtn.btnActivated()
                val request = ForgetPasswordByEmailRequest(binding.emailEdt.text.toString())
                // Launched on the fragment's lifecycleScope, not the view's, so the send is not
                // cancelled with the view.
                lifecycleScope.launch {
                    forgetPassViewModel.authIntent.send(AuthIntent.ForgetPassword(request))
                }


            }
        }

        binding.navtoSigninBtn.setOnClickListener {
            // The id comes from the app module's R, not the imported resources R.
            findNavController().navigate(com.quanovan.albarkahyperdashboard.R.id.toLogin)
        }
    }

    /**
     * Hides the navigation bar each time the fragment starts; the cast throws if the host activity
     * does not implement NavigationBarVisibilityListener.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no views are held between onDestroyView and a later onCreateView.
        _binding = null
    }


}
