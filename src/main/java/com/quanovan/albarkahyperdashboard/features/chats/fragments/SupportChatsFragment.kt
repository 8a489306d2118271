/*
 * Shows the messages of one support conversation in a reversed vertical list and lets the user
 * send new ones. onCreateView inflates the binding, then initViews reads the navigation chatId and
 * requests that chat when it is not -1, observers renders each ChatState from ChatViewModel, and
 * events wires the back and send buttons. Requests go into the view model's chatIntent channel,
 * and results come back through its state flow. chatId is shared state: it starts from the
 * arguments, each ViewSupportChats state replaces it, and sendMessage sends whatever value it
 * holds at that moment.
 */
package com.quanovan.albarkahyperdashboard.features.chats.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanovan.albarkahyperdashboard.databinding.FragmentOrderChatsBinding
import com.quanovan.albarkahyperdashboard.features.chats.adapters.ChatsAdapter
import com.quanovan.albarkahyperdashboard.features.chats.intents.ChatIntent
import com.quanovan.albarkahyperdashboard.features.chats.states.ChatState
import com.quanovan.albarkahyperdashboard.features.chats.viewmodels.ChatViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.domain.chats.models.SupportChat
import com.quanovan.domain.chats.request.SendMessageRequest
import com.quanovan.resources.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SupportChatsFragment : Fragment() {
    private val viewModel: ChatViewModel by viewModel()
    private var _binding: FragmentOrderChatsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * -1 means no id was given; it skips the first fetch, and it is sent unchanged in message
     * requests until a ViewSupportChats state replaces it.
     */
    var chatId: Int = -1
    private lateinit var orderChatsAdapter: ChatsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderChatsBinding.inflate(inflater, container, false)
        initViews()
        observers()
        events()
        return binding.root
    }

    fun initViews() {
        // Without arguments this returns before setChatsAdapter and before the title is set, so
        // orderChatsAdapter stays uninitialized.
        val bundle = arguments ?: return
        val args = SupportChatsFragmentArgs.fromBundle(bundle)
        chatId = args.chatId
        setChatsAdapter()
        if (chatId != -1) {
            getSupportChats()
        }
        binding.toolbar.tvTitle.text = resources.getText(R.string.chat)
        // The list starts hidden, and only showData makes it visible, and only for a non-empty
        // list.
        binding.rvChats.visibility = View.GONE
    }

    private fun getSupportChats() {
        // Uses the fragment's lifecycleScope, not viewLifecycleOwner's.
        lifecycleScope.launch {
            viewModel.chatIntent.send(
                ChatIntent.GetSupportChatsIntent(
                    chatId,
                    true
                )
            )
        }
    }

    private fun observers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission first re-enables send and hides both the placeholder and the loader,
            // so each branch only turns on what its state needs. For example, ProgressLoading
            // leaves only the loader visible.
            viewModel.state.collect { chatState ->
                binding.includeChatSendBox.btnSend.isEnabled = true
                showHidePlaceHolder(false)
                binding.loading.root.visibility = View.GONE
                when (chatState) {
                    is ChatState.Idle -> {
                        // Idle
                    }

                    is ChatState.ProgressLoading -> {
                        binding.loading.root.visibility = View.VISIBLE
                    }

                    is ChatState.ViewSupportChats -> {
                        // Later sends target this conversation id. A null conversation or id
                        // throws a NullPointerException here.
                        chatId = chatState.chatResponse.conversation?.conversationId!!
                        showData(chatState.chatResponse.messages)
                    }

                    is ChatState.Error -> {
                        // Error text containing "Unauthorized" shows no dialog. A null error
                        // throws at the !! before the elvis below is reached.
                        if (!chatState.error!!.contains("Unauthorized")) {
                            Helper.showErrorDialog(requireContext(), chatState.error ?: "")
                        }
                    }

                    is ChatState.ServerError -> {
                        // Server errors use the placeholder with the error animation instead of a
                        // dialog, and the list visibility is left as it was.
                        showHidePlaceHolder(true, LottieIconEnum.Error, chatState.error)
                    }

                    is ChatState.SendSupportChatMessageResponse -> {
                    }

                    else -> {}
                }
            }
        }
    }

    private fun events() {
        binding.toolbar.mainToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.includeChatSendBox.btnSend.setOnClickListener {
            // isBlank is also true for empty text, so input like "   " is ignored and the button
            // stays enabled. Otherwise the button stays disabled until the next state emission
            // re-enables it.
            if (binding.includeChatSendBox.txtMessage.text.isNotEmpty() && !binding.includeChatSendBox.txtMessage.text.isBlank()) {
                binding.includeChatSendBox.btnSend.isEnabled = false
                sendMessage(binding.includeChatSendBox.txtMessage.text.trim().toString())
            }
        }
    }

    private fun sendMessage(msg: String) {
        // The field is cleared before the request is queued.
        binding.includeChatSendBox.txtMessage.setText("")
        lifecycleScope.launch {
            val sendMessageRequest = SendMessageRequest(
                chatId,
                msg
            )
            viewModel.chatIntent.send(ChatIntent.SendSupportChatMessageIntent(sendMessageRequest))
        }
    }


    fun showData(chats: List<SupportChat>?) {
        // Both checks reduce to isNullOrEmpty, so a null list and an empty list both show the
        // empty placeholder, and chats is smart-cast to non-null in the else branch.
        if (chats?.isEmpty() == true || chats.isNullOrEmpty()) {
            binding.rvChats.visibility = View.GONE
            showHidePlaceHolder(
                true,
                LottieIconEnum.Empty,
                getString(R.string.message_empty_list_general)
            )
        } else {
            binding.rvChats.visibility = View.VISIBLE
            showHidePlaceHolder(false)
            orderChatsAdapter.updateChats(chats)
            // With reverseLayout, position 0 sits at the bottom of the list. The scroll runs 100
            // ms after updateChats instead of immediately.
            binding.rvChats.postDelayed({
                binding.rvChats.scrollToPosition(0)
            }, 100)
        }
    }

    private fun setChatsAdapter() {
        orderChatsAdapter = ChatsAdapter()
        binding.rvChats.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            true
        )
        binding.rvChats.adapter = orderChatsAdapter
    }

    fun showHidePlaceHolder(showOrHide: Boolean, icon: LottieIconEnum? = null, msg: String? = null) {
        if (showOrHide) {
            binding.placeholder.root.visibility = View.VISIBLE
            when (icon) {
                LottieIconEnum.Error -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_error)
                    binding.placeholder.tvMessage.text = msg
                }

                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(R.raw.empty_box_lottie)
                    binding.placeholder.tvMessage.text = msg
                }

                else -> {
                    // Showing the placeholder with a null icon throws
                    // IllegalStateException("error").
                    error("error")
                }
            }
        } else {
            binding.placeholder.root.visibility = View.GONE
        }
    }

    /**
     * Hides the navigation bar on every start. The host activity must implement
     * NavigationBarVisibilityListener, or the cast throws ClassCastException.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
