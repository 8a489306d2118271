/*
 * Plays a video full screen using the video id and start position from this fragment's navigation
 * arguments, and hides the system bars while the window has focus. onCreateView reads the
 * arguments before inflating, and onViewCreated then builds a YouTubeHelper over the player view
 * and enters full screen. When full screen ends, a listener pops back, stores the position in the
 * ProductViewModel shared with the parent fragment and sets portrait orientation. Back press calls
 * exitFullScreen instead of popping, and onDestroy removes the focus listener and back callback
 * added in onViewCreated.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quanovan.albarkahyperdashboard.databinding.FragmentYoutubeFullScreenBinding
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.ProductViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.components.general.YouTubeHelper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

class YoutubeFullScreenFragment : Fragment(), ViewTreeObserver.OnWindowFocusChangeListener {

    /**
     * Start position handed to YouTubeHelper; it stays 0 when the fragment has no arguments.
     */
    private var seconds: Float = 0F
    private var vidId: String = ""

    // By ViewModel, shared with the parent fragment
    private val viewModel by lazy {
        // Lazy, so the parent fragment is looked up only when the exit listener first runs;
        // requireParentFragment throws if there is no parent.
        requireParentFragment().getViewModel<ProductViewModel>()
    }
    private lateinit var youtubeHelper: YouTubeHelper

    // Main
    private var _binding: FragmentYoutubeFullScreenBinding? = null
    private val binding get() = _binding!!

    /**
     * Enabled from construction, so while registered it takes every back press from the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding.youtubePlayerView.exitFullScreen()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation so vidId and seconds are set before onViewCreated passes them to
        // YouTubeHelper.
        initViews()
        _binding = FragmentYoutubeFullScreenBinding.inflate(inflater, container, false)
        val window = requireActivity().window
        Helper.hideSystemUI(window)
        return binding.root
    }

    private fun initViews() {
        // With null arguments the fields keep their defaults, but fromBundle throws if a bundle
        // exists without vidId.
        arguments?.let { arguments ->
            val args = YoutubeFullScreenFragmentArgs.fromBundle(arguments)
            seconds = args.seconds
            vidId = args.vidId
        }
    }

    /**
     * Losing focus, for example to a dialog, shows the system bars again, and regaining focus
     * hides them again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            val window = requireActivity().window
            Helper.hideSystemUI(window)
        } else {
            val window = requireActivity().window
            Helper.showSystemUI(window)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window listener
        binding.root.viewTreeObserver.addOnWindowFocusChangeListener(this)

        youtubeHelper = YouTubeHelper(
            requireActivity(),
            vidId,
            binding.youtubePlayerView,
            seconds
        ).apply { initialize(true) }
        binding.youtubePlayerView.enterFullScreen()
        // Leaving full screen returns to the previous screen with the current playback position
        youtubeHelper.setFullScreenListener { seconds ->
            findNavController().popBackStack()
            viewModel.setSeconds(seconds)
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The activity is the lifecycle owner, so the callback outlives this fragment's view until
        // onDestroy removes it.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(), onBackPressedCallback
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Window listener
        binding.root.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
        // BackPressedCallback
        onBackPressedCallback.remove()
    }


    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

}
