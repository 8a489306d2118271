/*
 * Shows order chat rooms filtered by an owner and shop picker, and loads more rooms page by page
 * as the list is scrolled. Requests go to ChatViewModel as intents sent on its chatIntent channel,
 * and every state it emits comes back through collectResponse, which updates the loading views,
 * the message panel, the dropdowns or the room list. ownerId and shopId hold the current selection
 * and are read by every request. An owner's shops are requested first, then choosing a shop asks
 * for page 1 of its rooms, and later pages use the view model's pageState.
 */
package com.quanovan.albarkahyperdashboard.features.chats.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.databinding.FragmentChatOrderRoomsBinding
import com.quanovan.albarkahyperdashboard.features.chats.adapters.ChatRoomsAdapter
import com.quanovan.albarkahyperdashboard.features.chats.intents.ChatIntent
import com.quanovan.albarkahyperdashboard.features.chats.states.ChatState
import com.quanovan.albarkahyperdashboard.features.chats.viewmodels.ChatViewModel
import com.quanovan.albarkahyperdashboard.features.storage.adapters.DropDownAdapter
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.UserTypeEnum
import com.quanovan.domain.auth.models.User
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Shop
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatOrderRoomsFragment: Fragment() {

    /**
     * _binding is set once and never cleared in this class, so later onCreateView calls reuse the
     * same inflated views.
     */
    private var _binding: FragmentChatOrderRoomsBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ChatViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    private lateinit var rvScrollListener: RecyclerView.OnScrollListener

    /**
     * Current filter; null means nothing chosen yet, and room requests are skipped while shopId is
     * null.
     */
    private var ownerId: Int? = null
    private var shopId: Int? = null

    private var ownerDropDownAdapter: DropDownAdapter<Owner>? = null
    private var shopDropDownAdapter: DropDownAdapter<Shop>? = null

    private lateinit var chatRoomAdapter: ChatRoomsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Wiring runs only on first inflation, so listeners and the state collector are not added
        // twice.
        if (_binding == null){
            _binding = FragmentChatOrderRoomsBinding.inflate(inflater, container, false)

            initViews()
            events()
            observers()
        }

        return binding.root
    }

    /**
     * The host activity must implement NavigationBarVisibilityListener, or the cast throws
     * ClassCastException.
     */
    override fun onStart() {
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(VISIBLE)
        super.onStart()
    }

    private fun events(){
        // Load the next page once the list can no longer scroll down
        rvScrollListener = object: RecyclerView.OnScrollListener() { override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // canScrollVertically(1) is false once the list is at its bottom; the page sent comes
            // from viewModel.pageState.
            if (!recyclerView.canScrollVertically(1)) {
                getChatRooms()
            }
        }}
        binding.rvChatRooms.addOnScrollListener(rvScrollListener)
    }

    private fun observers(){
        lifecycleScope.launch {
            viewModel.state.collect{
                collectResponse(it)
            }
        }
    }

    private fun collectResponse(state: ChatState){
        // Every indicator is reset first, so each state only has to switch on the one view it
        // needs.
        binding.loading.root.visibility = GONE
        binding.msgLayout.root.visibility = GONE
        binding.pagingLoadingImg.visibility = GONE
        binding.rvChatRooms.visibility = VISIBLE
        when (state){
            is ChatState.Idle -> {}

            is ChatState.PageLoading -> { binding.pagingLoadingImg.visibility = VISIBLE }

            is ChatState.ProgressLoading -> { binding.loading.root.visibility = VISIBLE }

            is ChatState.HideRv -> { binding.rvChatRooms.visibility = GONE }

            is ChatState.Error -> {
                // Errors whose text contains "Unauthorized" get no dialog; all others are shown
                // with their message.
                if (!state.error!!.contains("Unauthorized"))
                    Helper.showErrorDialog(requireContext(), state.error?:"")
            }

            is ChatState.ServerError -> { setMsgLayout(state.error ?: "", com.quanovan.resources.R.raw.lottie_error) }

            is ChatState.ViewOrdersChatRooms -> {
                // The current ownerId and shopId are passed along with the rooms.
                chatRoomAdapter.updateChatRooms(state.chatRooms, ownerId, shopId)
            }

            is ChatState.ViewOwners -> { setOwnerDropDown(state.owners) }

            is ChatState.ViewShops -> { setShopDropDown(state.shops) }

            else -> {}
        }
    }

    private fun setMsgLayout(msg: String, lottieIcon: Int){
        binding.rvChatRooms.visibility = GONE
        binding.msgLayout.root.visibility = VISIBLE
        binding.msgLayout.icon.setAnimation(lottieIcon)
        binding.msgLayout.tvMessage.text = msg
    }

    private fun initViews(){
        // Owner accounts hide the owner picker and use their stored owner id to fetch shops at
        // once; other accounts load the owner list first.
        if (sharedPreferencesManager.getUserType() == UserTypeEnum.Owner.value){
            binding.ownerCont.visibility = GONE
            ownerId = sharedPreferencesManager.getOwnerId()
            getShopsByOwnerId()
        }
        else
            getOwners()
        binding.toolbarTitle.tvTitle.text = getString(com.quanovan.resources.R.string.order_chat)

        // Created after ownerId is set, so an owner account's adapter starts with its own id.
        setChatRoomAdapter()
    }

    private fun setOwnerDropDown(owners: ArrayList<Owner>?) {
        // An empty list gets one placeholder owner with a blank name, so the dropdown still has a
        // row.
        if (owners!!.isEmpty()) owners.add(0, Owner(user = User(" ")))
        ownerDropDownAdapter =
            DropDownAdapter(requireContext(), R.layout.item_dropdown, owners)
        binding.ownerList.setAdapter(ownerDropDownAdapter)
        binding.ownerList.setOnItemClickListener { _, _, pos, _ ->
            val maxWidth: Int = binding.ownerList.measuredWidth -
                    (binding.ownerList.paddingLeft + binding.ownerList.paddingRight)
            val text = TextUtils.ellipsize(
                owners[pos].user?.name, binding.shopList.paint, maxWidth.toFloat(), TextUtils.TruncateAt.END
            ).toString()
            // Passing false sets the text without triggering the dropdown's filtering.
            if (text.isNotEmpty()) binding.ownerList.setText(text, false)
            ownerId = owners[pos].id
            // Choosing an owner drops the previous owner's shop and reloads that owner's shops.
            shopId = null
            getShopsByOwnerId()
        }
    }

    private fun setShopDropDown(shops: ArrayList<Shop>?) {
        // An empty list gets one placeholder shop with a blank name, so the dropdown still has a
        // row.
        if (shops!!.isEmpty()) shops.add(0, Shop(name = " "))
        shopDropDownAdapter =
            DropDownAdapter(requireContext(), R.layout.item_dropdown, shops)
        binding.shopList.setAdapter(shopDropDownAdapter)
        binding.shopList.setOnItemClickListener { _, _, pos, _ ->
            val maxWidth: Int = binding.shopList.measuredWidth -
                    (binding.shopList.paddingLeft + binding.shopList.paddingRight)
            val text = TextUtils.ellipsize(
                shops[pos].name, binding.shopList.paint, maxWidth.toFloat(), TextUtils.TruncateAt.END
            ).toString()
            // Passing false sets the text without triggering the dropdown's filtering.
            if (text.isNotEmpty()) binding.shopList.setText(text, false)
            shopId = shops[pos].id
            // A new pick starts the rooms over from page 1.
            getChatRooms(1)
        }
    }

    private fun getShopsByOwnerId(){
        lifecycleScope.launch {
            // Does nothing until an owner is known.
            if (ownerId != null)
                viewModel.chatIntent.send(ChatIntent.GetShopsByOwnerId(ownerId!!))
        }
    }

    private fun getOwners(){
        lifecycleScope.launch {
            viewModel.chatIntent.send(ChatIntent.GetOwners)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the rooms on return only when both filters are set, using the current
        // pageState page.
        if (ownerId != null && shopId != null){
            getChatRooms()
        }
    }

    private fun setChatRoomAdapter(){
        // Starts with an empty list; rooms arrive later through updateChatRooms.
        chatRoomAdapter = ChatRoomsAdapter(requireContext(), arrayListOf(), ownerId, shopId)
        binding.rvChatRooms.adapter = chatRoomAdapter
        binding.rvChatRooms.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * The page defaults to the view model's current pageState; picking a shop passes 1 instead.
     */
    private fun getChatRooms(page: Int = viewModel.pageState.value){
        lifecycleScope.launch {
            // No request is sent without a shop; ownerId is asserted non-null because shops are
            // only requested once an owner id is set.
            shopId?.let {
                viewModel.chatIntent.send(
                    ChatIntent.GetOrderChatRoomsIntent(
                        page = page,
                        ownerId = ownerId!!,
                        shopId = it
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener that events added to the list.
        binding.rvChatRooms.removeOnScrollListener(rvScrollListener)
    }
}
