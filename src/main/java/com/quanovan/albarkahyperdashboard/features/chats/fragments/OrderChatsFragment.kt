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
import com.quanovan.domain.chats.models.OrderChat
import com.quanovan.domain.chats.request.SendMessageRequest
import com.quanovan.resources.R

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows one order conversation: it asks ChatViewModel for the history, renders each emitted state
 * and sends new messages from the send box.
 */
class OrderChatsFragment : Fragment() {

    /**
     * Holds the inflated view binding, which is set in onCreateView before any other method reads
     * it.
     */
    private var _binding: FragmentOrderChatsBinding? = null
    /**
     * Non-null view of _binding that throws NullPointerException if read while _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: ChatViewModel by viewModel()
    private lateinit var orderChatsAdapter: ChatsAdapter
    /**
     * -1 marks an unknown conversation. In that case initViews skips loading history, and the
     * first successful send replaces it with the server's conversation id.
     */
    var chatId = -1
    private var ownerId = -1
    private var shopId = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the three setup calls below, since each of them touches
        // views.
        _binding = FragmentOrderChatsBinding.inflate(inflater, container, false)

        initViews()
        observers()
        events()

        return binding.root
    }

    fun initViews() {
        // With no arguments the method returns here, and the adapter, title and list visibility
        // are left unset.
        arguments?.let {
            val args = OrderChatsFragmentArgs.fromBundle(it)
            chatId = args.chatId
            ownerId = args.ownerId
            shopId = args.shopId
        } ?: return

        setChatsAdapter()
        // Example: opened with chatId 12, history for conversation 12 is requested. Opened with
        // -1, nothing is requested and the screen waits for the first message.
        if (chatId != -1) {
            getOrderChats()
        }
        binding.toolbar.tvTitle.text = resources.getText(R.string.chat)
        // The list stays hidden until showData receives a non-empty list.
        binding.rvChats.visibility = View.GONE
    }

    private fun getOrderChats() {
        // The intent goes into the view model's channel, and the result comes back through state,
        // which observers collects.
        lifecycleScope.launch {
            viewModel.chatIntent.send(
                ChatIntent.GetOrderChatsIntent(
                    chatId, ownerId, shopId, true
                )
            )
        }
    }

    private fun observers() {
        // Each emission first re-enables the send button and hides the placeholder and loading
        // view, so each branch below only turns on what its state needs.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                binding.includeChatSendBox.btnSend.isEnabled = true
                showHidePlaceHolder(false)
                binding.loading.root.visibility = View.GONE
                when (it) {
                    is ChatState.Idle -> {}
                    is ChatState.ProgressLoading -> {
                        binding.loading.root.visibility = View.VISIBLE
                    }
                    is ChatState.ViewOrderChats -> {
                        showData(it.chats)
                    }
                    is ChatState.SendOrderChatMessageResponse -> {
                        // Later messages use this conversation id from the send response. A null
                        // id falls back to -1.
                        chatId = it.chatMessage.conversationId ?: -1
                    }
                    is ChatState.Error -> {
                        // Unauthorized errors are not shown in a dialog
                        if (!it.error!!.contains("Unauthorized")) {
                            Helper.showErrorDialog(requireContext(), it.error ?: "")
                        }
                    }
                    is ChatState.ServerError -> {
                        // Server errors replace the content with the error placeholder instead of
                        // a dialog.
                        showHidePlaceHolder(true, LottieIconEnum.Error, it.error)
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
            var msg = binding.includeChatSendBox.txtMessage.text
            // The blank check also covers empty text, so whitespace-only input sends nothing. The
            // button stays disabled until the next state emission re-enables it in observers.
            if (msg.isNotEmpty() && !msg.isBlank()) {
                binding.includeChatSendBox.btnSend.isEnabled = false
                sendMessage(msg.trim().toString())
            }
        }
    }

    private fun sendMessage(msg: String) {
        // The field is cleared at once, before the request is sent.
        binding.includeChatSendBox.txtMessage.setText("")
        lifecycleScope.launch {
            // This uses the current chatId, which is -1 for a conversation that does not exist
            // yet.
            val request = SendMessageRequest(chatId, msg,ownerId,shopId)
            viewModel.chatIntent.send(
                ChatIntent.SendOrderChatMessageIntent(request,ownerId,shopId)
            )
        }
    }

    fun showData(chats: List<OrderChat>?) {
        // Null and empty lists both show the empty placeholder.
        if (chats == null || chats.isEmpty()) {
            binding.rvChats.visibility = View.GONE
            showHidePlaceHolder(
                true, LottieIconEnum.Empty,
                getString(R.string.message_empty_list_general)
            )
        } else {
            binding.rvChats.visibility = View.VISIBLE
            showHidePlaceHolder(false)
            orderChatsAdapter.updateChats(chats)
            // With the reversed layout, position 0 is drawn at the bottom. The scroll is posted
            // 100 ms later so it runs after the updated list is laid out.
            binding.rvChats.postDelayed({
                binding.rvChats.scrollToPosition(0)
            }, 100)
        }
    }

    private fun setChatsAdapter() {
        orderChatsAdapter = ChatsAdapter()
        // The third argument reverses the layout, so items stack from the bottom up.
        binding.rvChats.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        binding.rvChats.adapter = orderChatsAdapter
    }

    /**
     * When show is true, type must be Empty or Error, and any other value, including the default
     * null, throws IllegalStateException. When show is false, type and message are ignored.
     */
    fun showHidePlaceHolder(show: Boolean, type: LottieIconEnum? = null, message: String? = null) {
        if (show) {
            binding.placeholder.root.visibility = View.VISIBLE
            when (type){
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(R.raw.empty_box_lottie)
                    binding.placeholder.tvMessage.text = message
                }
                LottieIconEnum.Error ->{
                    binding.placeholder.icon.setAnimation(R.raw.lottie_error)
                    binding.placeholder.tvMessage.text = message
                }
                else ->{ throw IllegalStateException("error")}
            }
        } else
            binding.placeholder.root.visibility = View.GONE
    }

    override fun onStart() {
        // Hides the host's navigation bar each time the fragment starts. The host activity must
        // implement NavigationBarVisibilityListener, or the cast throws ClassCastException.
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

}
