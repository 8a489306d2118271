/*
 * Shows the list of support chat rooms, reusing the order-rooms layout with the owner and shop
 * filters hidden. Requests go through ChatViewModel: onResume, and reaching the bottom of the
 * list, both send GetSupportChatRoomsIntent with the view model's current page state on
 * chatIntent. The fragment collects viewModel.state and, for each state, resets the views before
 * showing the one that state calls for, feeding any rooms into the adapter. The binding outlives
 * view recreation, so view setup, listeners and the state collector are installed only once.
 */
package com.quanovan.albarkahyperdashboard.features.chats.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.quanovan.albarkahyperdashboard.databinding.FragmentChatOrderRoomsBinding
import com.quanovan.albarkahyperdashboard.features.chats.adapters.ChatRoomsAdapter
import com.quanovan.albarkahyperdashboard.features.chats.intents.ChatIntent
import com.quanovan.albarkahyperdashboard.features.chats.states.ChatState
import com.quanovan.albarkahyperdashboard.features.chats.viewmodels.ChatViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatSupportRoomsFragment : Fragment() {
    /**
     * Set on the first onCreateView and never cleared, so later calls reuse the same view tree.
     */
    private var _binding: FragmentChatOrderRoomsBinding? = null
    private lateinit var chatRoomAdapter: ChatRoomsAdapter
    private lateinit var rvScrollListener: OnScrollListener
    private val viewModel by viewModel<ChatViewModel>()
    /**
     * Throws if read before the first onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    override fun onStart() {
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup runs only on the first inflate, so returning to this fragment does not add a
        // second scroll listener or collector. initViews must run before observers, because
        // collectResponse uses chatRoomAdapter, which initViews creates.
        if (_binding == null) {
            _binding = FragmentChatOrderRoomsBinding.inflate(inflater, container, false)
            initViews()
            events()
            observers()
        }
        return binding.root
    }

    private fun events() {
        // Request the next page once the list can't scroll further down
        rvScrollListener = object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list is at its bottom. This check runs
                // on every scroll-state change there, so one gesture can send more than one
                // request.
                if (!recyclerView.canScrollVertically(1))
                    getChatRooms()
            }
        }

        this.binding.rvChatRooms.addOnScrollListener(rvScrollListener)
    }

    private fun observers() {
        // The coroutine runs in the fragment's lifecycle scope, not the view's, which matches a
        // binding that is kept for the fragment's whole life.
        lifecycleScope.launch {
            viewModel.state.collect {
                collectResponse(it)
            }
        }
    }

    /**
     * Every call first returns the loading, message and paging views to their defaults, so each
     * state replaces whatever the previous one showed.
     */
    private fun collectResponse(it: ChatState?) {
        binding.loading.root.visibility = View.GONE
        binding.msgLayout.root.visibility = View.GONE
        binding.pagingLoadingImg.visibility = View.GONE
        binding.rvChatRooms.visibility = View.VISIBLE

        when (it) {
            is ChatState.Idle -> {
            }

            is ChatState.PageLoading -> {
                binding.pagingLoadingImg.visibility = View.VISIBLE
            }

            is ChatState.ProgressLoading -> {
                binding.loading.root.visibility = View.VISIBLE
            }

            is ChatState.HideRv -> {
                binding.rvChatRooms.visibility = View.GONE
            }

            is ChatState.Error -> {
                // error must be non-null here. Messages containing "Unauthorized" produce no
                // dialog.
                if (!it.error!!.contains("Unauthorized"))
                    Helper.showErrorDialog(requireContext(), it.error ?: "")
            }

            is ChatState.ServerError -> {
                // Replaces the list with the message layout and the error animation.
                setMsgLayout(it.error, com.quanovan.resources.R.raw.lottie_error)
            }

            is ChatState.ViewSupportChatRooms -> {
                chatRoomAdapter.updateChatRooms(it.chatRooms)
            }

            else -> {}
        }
    }

    /**
     * Hides the list and shows the message layout with the given animation and text.
     */
    private fun setMsgLayout(msg: String?, lottieIcon: Int) {
        binding.rvChatRooms.visibility = View.GONE
        with(binding.msgLayout) {
            root.visibility = View.VISIBLE
            icon.setAnimation(lottieIcon)
            tvMessage.text = msg
        }
    }

    private fun initViews() {
        binding.apply {
            // The owner and shop filter containers in the shared layout are hidden on this screen.
            ownerCont.visibility = View.GONE
            shopCont.visibility = View.GONE
        }
        binding.toolbarTitle.tvTitle.text = getString(com.quanovan.resources.R.string.chat_support)
        setChatRoomAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Sends a request on every resume, using whatever page state the view model holds at that
        // moment.
        getChatRooms()
    }

    private fun setChatRoomAdapter() {
        // The adapter starts with an empty list, and rooms arrive later through updateChatRooms.
        chatRoomAdapter = ChatRoomsAdapter(requireContext(), arrayListOf(), null, null, true)
        binding.rvChatRooms.adapter = chatRoomAdapter
        binding.rvChatRooms.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun getChatRooms() {
        lifecycleScope.launch {
            // The page to request comes from viewModel.pageState, so the paging position is kept
            // in the view model rather than in this fragment.
            val intent = ChatIntent.GetSupportChatRoomsIntent(viewModel.pageState.value)
            viewModel.chatIntent.send(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed in onDestroy rather than onDestroyView, because the binding and
        // its RecyclerView are kept until the fragment itself is destroyed.
        binding.rvChatRooms.removeOnScrollListener(rvScrollListener)
    }
}
