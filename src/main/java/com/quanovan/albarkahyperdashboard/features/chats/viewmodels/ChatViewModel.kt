/*
 * Drives the chat screens from a single stream of intents. Each intent sent to chatIntent is
 * routed to a handler that calls a domain use case in viewModelScope and maps the response to a
 * ChatState published on state. Order and support chat rooms are paged and gathered in in-memory
 * lists, and both share one page counter and one has-more-pages flag, so the UI reads pageState to
 * ask for the next page. Opening an order or support thread starts a polling chain that refetches
 * it every two seconds. Owners and shops are fetched on request, without paging.
 */
package com.quanovan.albarkahyperdashboard.features.chats.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanovan.albarkahyperdashboard.features.chats.intents.ChatIntent
import com.quanovan.albarkahyperdashboard.features.chats.states.ChatState
import com.quanovan.domain.chats.models.OrderChat
import com.quanovan.domain.chats.models.OrderChatRoom
import com.quanovan.domain.chats.models.SupportChat
import com.quanovan.domain.chats.models.SupportChatResponse
import com.quanovan.domain.chats.models.SupportChatRoom
import com.quanovan.domain.chats.request.SendMessageRequest
import com.quanovan.domain.chats.usecases.GetOrderChatsUseCase
import com.quanovan.domain.chats.usecases.GetOrdersChatRoomsUseCase
import com.quanovan.domain.chats.usecases.GetSupportChatRoomsUseCase
import com.quanovan.domain.chats.usecases.GetSupportChatsUseCase
import com.quanovan.domain.chats.usecases.SendOrderChatMessageUseCase
import com.quanovan.domain.chats.usecases.SendSupportChatMessageUseCase
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Shop
import com.quanovan.domain.storage.usecases.GetOwnersUseCase
import com.quanovan.domain.storage.usecases.GetShopsByOwnerIdUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChatViewModel(
    private val getOrdersChatRoomsUseCase: GetOrdersChatRoomsUseCase,
    private val getOrderChatsUseCase: GetOrderChatsUseCase,
    private val sendOrderChatMessageUseCase: SendOrderChatMessageUseCase,

    private val getSupportChatRoomsUseCase: GetSupportChatRoomsUseCase,
    private val getSupportChatsUseCase: GetSupportChatsUseCase,
    private val sendSupportChatMessageUseCase: SendSupportChatMessageUseCase,

    private val getOwnersUseCase: GetOwnersUseCase,
    private val getShopsByOwnerIdUseCase: GetShopsByOwnerIdUseCase
) : ViewModel() {

    /**
     * Starts as Idle. Every handler, errors included, writes its outcome here, so the last write
     * wins whichever request produced it.
     */
    private val _state = MutableStateFlow<ChatState>(ChatState.Idle)
    val state: StateFlow<ChatState>
        get() = _state
    /**
     * Capacity Int.MAX_VALUE makes the channel unlimited, so sending never waits on the collector.
     * It is consumed once, by handleIntent; consumeAsFlow does not allow a second collection.
     */
    val chatIntent = Channel<ChatIntent>(Int.MAX_VALUE)
    /**
     * Next page to request for whichever room list was loaded last; order and support rooms share
     * it. Starts at 1.
     */
    private val _pageState = MutableStateFlow(1)
    val pageState: StateFlow<Int> get() = _pageState
    private val _hasMorePagesState = MutableStateFlow(true) //should be true unless loaded all pages
    /**
     * Read before every room fetch; false makes requests for pages above 1 do nothing.
     */
    private val hasMorePagesState: StateFlow<Boolean> get() = _hasMorePagesState
    /**
     * Collection starts at construction, and intents sent earlier wait in the channel until then.
     */
    init {
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // Intents are taken one at a time in send order. Each handler only launches a
            // coroutine and returns, so a slow request does not hold back the next intent, and
            // results may land out of order.
            chatIntent.consumeAsFlow().collect {
                when (it) {
                    is ChatIntent.GetOrderChatRoomsIntent -> getOrderChatRooms(it.page, it.ownerId, it.shopId)
                    is ChatIntent.GetOrderChatsIntent -> getOrderChats(it.id, it.ownerId, it.shopId,it.showProgress)
                    is ChatIntent.SendOrderChatMessageIntent -> sendOrderChatMessages(it.request, it.ownerId, it.shopId)

                    is ChatIntent.GetSupportChatRoomsIntent -> getSupportChatRooms(it.page)
                    is ChatIntent.GetSupportChatsIntent -> getSupportChats(it.id,it.showProgress)
                    is ChatIntent.SendSupportChatMessageIntent -> sendSupportChatMessages(it.request)

                    ChatIntent.GetOwners -> getOwners()
                    is ChatIntent.GetShopsByOwnerId -> getShopsByOwnerId(it.ownerId)
                }
            }
        }
    }

    /**
     * Order chat rooms gathered across pages for the current query; cleared on each page-1
     * request.
     */
    private val orderChats = arrayListOf<OrderChatRoom>()
    // Counts page-1 requests, so a later page of an earlier shop's rooms can be told apart.
    private var orderRoomsQuery = 0
    /**
     * Holds the current fetch or pending refresh of the open order thread; replaced at each step
     * of the polling chain.
     */
    private var orderChatJob: Job? = null
    /**
     * Loads one page of order chat rooms and publishes the whole gathered list. Example: a
     * response with currentPage 2 and hasMorePages true sets pageState to 3; with hasMorePages
     * false the flag turns false, and a later call for page 3 returns at once.
     */
    internal fun getOrderChatRooms(
        page: Int, ownerId: Int, shopId: Int,
    ) {
        // Page 1 starts a new list (e.g. another shop was picked), so the paging state starts over.
        if (page == 1) { _pageState.value = 1; _hasMorePagesState.value = true }
        // After the last page a further call (scrolling at the end, onResume) loads nothing, so the
        // rooms already held stay; page 1 above always starts over.
        when (hasMorePagesState.value) {
            true -> {
                if (page == 1) {
                    orderChats.clear()
                    orderRoomsQuery++
                    _state.value = ChatState.HideRv
                    _state.value = ChatState.ProgressLoading
                } else {
                    _state.value = ChatState.PageLoading
                }
            }

            false -> return
        }

        // Captured before launching so the response can be matched against the newest page-1
        // request.
        val query = orderRoomsQuery
        viewModelScope.launch {
            _state.value = try {
                when (val response = getOrdersChatRoomsUseCase(page, ownerId, shopId)
                    .also { if (query != orderRoomsQuery) return@launch }) {
                    // response is null in this branch, so the Error carries a null message.
                    null -> ChatState.Error(response?.message)
                    else -> {
                        // The server_error marker is checked before data, so a message containing
                        // it yields ServerError even when data is present.
                        if (response?.message?.contains("server_error") == true) ChatState.ServerError(
                            response.message
                        )
                        else
                            when (response?.data) {
                                null -> ChatState.Error(response?.message)
                                else -> {
                                    val paginator = response.pagingator
                                    // A missing paginator counts as the last page.
                                    _hasMorePagesState.value = paginator?.hasMorePages ?: false
                                    if (paginator?.hasMorePages == true)
                                        // A paginator without currentPage leaves the page number
                                        // as it was.
                                        _pageState.value = paginator?.currentPage?.plus(1) ?: pageState.value
                                    appendOrderChatRoomList(response.data as ArrayList<OrderChatRoom>)
                                }
                            }
                    }
                }
            } catch (e: Exception) {
                ChatState.Error(e.localizedMessage)
            }
        }

    }

    /**
     * Fetches the messages of one order thread and keeps polling it. refresh passes false for
     * showProgress, so polling calls never show the spinner.
     */
    internal fun getOrderChats(id: Int, ownerId: Int, shopId: Int,showProgress:Boolean) {
        if (showProgress) _state.value = ChatState.ProgressLoading
        // Cancelling the previous job stops a pending delay or a fetch in flight, even for another
        // thread, so switching threads leaves one chain running.
        orderChatJob?.cancel()
        orderChatJob = viewModelScope.launch {
            _state.value = try {
                when (val response = getOrderChatsUseCase(id, ownerId, shopId)) {
                    null -> ChatState.Error(response?.message)
                    else -> {
                        if (response?.message?.contains("server_error") == true) ChatState.ServerError(
                            response.message
                        )
                        else
                            when (response?.data) {
                                null -> ChatState.Error(response?.message)
                                else -> ChatState.ViewOrderChats(response.data as ArrayList<OrderChat>)
                            }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so a cancelled fetch neither publishes an Error nor reaches refresh,
                // which would start a second chain.
                throw e
            } catch (e: Exception) {
                ChatState.Error(e.localizedMessage)
            }
            // Each fetch schedules the next one, so the thread keeps reloading every 2 seconds
            // until viewModelScope is cancelled. A new call replaces the running chain instead of
            // starting another one.
            refresh(id, ownerId, shopId)
        }
    }

    private fun refresh(id: Int, ownerId: Int, shopId: Int) {
        // Storing the delayed job in orderChatJob lets the next getOrderChats call, or a switch to
        // another thread, cancel the wait. It runs on Dispatchers.Default; MutableStateFlow
        // accepts writes from any thread.
        orderChatJob = viewModelScope.launch(Dispatchers.Default) {
            delay(2000)
            getOrderChats(id, ownerId, shopId,false)
        }
    }
    /**
     * Sends one message and publishes the created OrderChat as SendOrderChatMessageResponse. It
     * does not touch the polling chain.
     */
    internal fun sendOrderChatMessages(request: SendMessageRequest, ownerId: Int, shopId: Int) {

        viewModelScope.launch {
            _state.value = try {
                when (val response = sendOrderChatMessageUseCase(request, ownerId, shopId)) {
                    null -> ChatState.Error(response?.message)
                    else -> {
                        if (response?.message?.contains("server_error") == true) ChatState.ServerError(
                            response.message
                        )
                        else
                            when (response?.data) {
                                null -> ChatState.Error(response?.message)
                                else -> ChatState.SendOrderChatMessageResponse(response.data as OrderChat)
                            }
                    }
                }
            } catch (e: Exception) {
                ChatState.Error(e.localizedMessage)
            }
        }

    }

    private fun appendOrderChatRoomList(data: ArrayList<OrderChatRoom>): ChatState.ViewOrdersChatRooms {
        // Incoming rooms are added only if at least one is not already held, going by equals. A
        // page whose rooms are all present, such as the same page fetched twice, adds nothing,
        // while a page with some new rooms is added in full.
        if (!orderChats.containsAll(data)) orderChats.addAll(data)
        return ChatState.ViewOrdersChatRooms(orderChats)
    }

    /**
     * Support rooms gathered across pages; cleared on each page-1 request.
     */
    private val supportChats = arrayListOf<SupportChatRoom>()
    private var supportChatJob: Job? = null
    /**
     * Pages like getOrderChatRooms and shares its page counter and flag. There is no query counter
     * here, so every response that arrives is published.
     */
    internal fun getSupportChatRooms(page: Int) {
        // As with order rooms: page 1 starts over, and after the last page nothing is fetched.
        if (page == 1) { _pageState.value = 1; _hasMorePagesState.value = true }
        when (hasMorePagesState.value) {
            true -> {
                if (page == 1) {
                    supportChats.clear()
                    _state.value = ChatState.HideRv
                    _state.value = ChatState.ProgressLoading
                } else {
                    _state.value = ChatState.PageLoading
                }
            }

            false -> return
        }

        viewModelScope.launch {
            _state.value = try {
                when (val response = getSupportChatRoomsUseCase(page)) {
                    null -> ChatState.Error(response?.message)
                    else -> {
                        if (response.message?.contains("server_error") == true) ChatState.ServerError(
                            response.message
                        )
                        else
                            when (response?.data) {
                                null -> ChatState.Error(response?.message)
                                else -> {
                                    val paginator = response.pagingator
                                    _hasMorePagesState.value = paginator?.hasMorePages ?: false
                                    if (paginator?.hasMorePages == true)
                                        _pageState.value = paginator?.currentPage?.plus(1) ?: pageState.value
                                    appendSupportChatRoomList(response.data as ArrayList<SupportChatRoom>)
                                }
                            }
                    }
                }
            } catch (e: Exception) {
                ChatState.Error(e.localizedMessage)
            }
        }

    }

    /**
     * Polls one support thread every two seconds like getOrderChats, with supportChatJob as the
     * single live job. The payload is a SupportChatResponse rather than a list.
     */
    internal fun getSupportChats(id: Int,showProgress:Boolean) {
        if (showProgress) _state.value = ChatState.ProgressLoading
        supportChatJob?.cancel()
        supportChatJob = viewModelScope.launch {
            _state.value = try {
                when (val response = getSupportChatsUseCase(id)) {
                    null -> ChatState.Error(response?.message)
                    else -> {
                        if (response?.message?.contains("server_error") == true) ChatState.ServerError(
                            response.message
                        )
                        else
                            when (response?.data) {
                                null -> ChatState.Error(response?.message)
                                else -> ChatState.ViewSupportChats(response.data as SupportChatResponse)
                            }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ChatState.Error(e.localizedMessage)
            }
            refresh(id)

        }
    }

    /**
     * The support overload of refresh, chosen by its single argument; the delayed job replaces
     * supportChatJob so it can be cancelled.
     */
    private fun refresh(id: Int) {
        supportChatJob = viewModelScope.launch(Dispatchers.Default) {
            delay(2000)
            getSupportChats(id,false)
        }
    }

    /**
     * Sends a support message and publishes the created SupportChat, without touching the polling
     * chain.
     */
    internal fun sendSupportChatMessages(request: SendMessageRequest) {

        viewModelScope.launch {
            _state.value = try {
                when (val response = sendSupportChatMessageUseCase(request)) {
                    null -> ChatState.Error(response?.message)
                    else -> {
                        if (response?.message?.contains("server_error") == true) ChatState.ServerError(
                            response.message
                        )
                        else
                            when (response?.data) {
                                null -> ChatState.Error(response?.message)
                                else -> ChatState.SendSupportChatMessageResponse(response.data as SupportChat)
                            }
                    }
                }
            } catch (e: Exception) {
                ChatState.Error(e.localizedMessage)
            }
        }

    }

    private fun appendSupportChatRoomList(data: ArrayList<SupportChatRoom>): ChatState.ViewSupportChatRooms {
        if (!supportChats.containsAll(data)) supportChats.addAll(data)
        return ChatState.ViewSupportChatRooms(supportChats)
    }


    /**
     * Loads the shops of one owner with no paging. Missing data gives an Error with the response
     * message, or the text "error" when there is none.
     */
    internal fun getShopsByOwnerId(ownerId: Int) {
        _state.value = ChatState.ProgressLoading
        viewModelScope.launch {

            val response = getShopsByOwnerIdUseCase(ownerId)

            _state.value = try {
                if (response?.data != null) {
                    val data = response.data as ArrayList<Shop>
                    ChatState.ViewShops(data)
                } else ChatState.Error(response?.message ?: "error")
            } catch (e: Exception) {
                ChatState.Error(e.localizedMessage)
            }

        }
    }

    /**
     * Loads owners the same way as shops, with no arguments, and publishes them as ViewOwners.
     */
    internal fun getOwners() {
        _state.value = ChatState.ProgressLoading
        viewModelScope.launch {
            val response = getOwnersUseCase()

            _state.value = try {
                if (response?.data != null) {
                    val data = response.data as ArrayList<Owner>
                    ChatState.ViewOwners(data)
                } else ChatState.Error(response?.message ?: "error")
            } catch (e: Exception) {
                ChatState.Error(e.localizedMessage)
            }

        }
    }

}
