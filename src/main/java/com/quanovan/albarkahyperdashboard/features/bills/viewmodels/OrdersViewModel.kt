/*
 * Turns intents sent into ordersIntent into calls on the order, order-status, governorate and
 * region use cases, and publishes each outcome as an OrdersViewState on viewState. A single
 * coroutine started at construction reads the channel in order. Each handler launches its own
 * coroutine, though, so network calls overlap and can finish out of order. Order listings are
 * paged per bill status: each of the five BillsStatusEnum values owns an accumulated list, a
 * next-page flow and a has-more-pages flow, and any other status shares a common set.
 * ordersQueries lets a listing drop responses that belong to a listing already restarted from page
 * 1.
 */
package com.quanovan.albarkahyperdashboard.features.bills.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanovan.albarkahyperdashboard.features.bills.intents.OrdersIntent
import com.quanovan.albarkahyperdashboard.features.bills.states.OrdersViewState
import com.quanovan.data.bills.utils.BillsStatusEnum
import com.quanovan.domain.orders.models.Order
import com.quanovan.domain.orders.requests.OrdersFilterRequest
import com.quanovan.domain.orders.usecases.CancelOrderUseCase
import com.quanovan.domain.orders.usecases.GetGovernorates
import com.quanovan.domain.orders.usecases.GetRegions
import com.quanovan.domain.orders.usecases.OrderDetailsUseCase
import com.quanovan.domain.orders.usecases.OrderStatusUseCase
import com.quanovan.domain.orders.usecases.OrdersByFilterUseCase
import com.quanovan.domain.orders.usecases.ReturnOrderUseCase
import com.quanovan.domain.orders.usecases.UpdateOrderStatusUseCase

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

/**
 * Each injected use case is called from exactly one handler below, and that handler maps its
 * response to view states.
 */
class OrdersViewModel(
    private val ordersByFilterUseCase: OrdersByFilterUseCase,
    private val orderDetailsUseCase: OrderDetailsUseCase,
    private val orderStatusUseCase: OrderStatusUseCase,
    private val updateOrderStatusUseCase: UpdateOrderStatusUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
    private val returnOrderUseCase: ReturnOrderUseCase,
    private val getGovernorateUseCase: GetGovernorates,
    private val getRegionsUseCase: GetRegions,
) : ViewModel() {
    /**
     * Starts as Idle. Every handler except later listing pages sets Loading synchronously before
     * launching its request, then replaces it with a result or error state when the response
     * arrives.
     */
    private val _viewState: MutableStateFlow<OrdersViewState> =
        MutableStateFlow(OrdersViewState.Idle)
    val viewState: StateFlow<OrdersViewState> get() = _viewState

    /**
     * UNLIMITED capacity means send never suspends or drops, so the UI can queue intents while
     * earlier ones are still being dispatched. consumeAsFlow allows only one collection, and
     * handleIntent already owns it, so nothing else may collect this channel.
     */
    val ordersIntent = Channel<OrdersIntent>(Channel.UNLIMITED)

    /**
     * Runs for the life of viewModelScope. Every branch only launches work and returns, so the
     * collector moves on to the next intent at once instead of waiting for a network result.
     */
    private fun handleIntent() {
        viewModelScope.launch {
            ordersIntent.consumeAsFlow().collect {
                when (it) {
                    is OrdersIntent.OrdersFilter -> {
                        // A page of 1 starts a fresh listing for the request's status. Higher
                        // pages append to the list already built for that status.
                        getOrdersByFilter(it.request, it.page)
                    }
                    is OrdersIntent.GetOrderDetails -> {
                        getOrderDetails(it.id)
                    }
                    is OrdersIntent.GetOrderStatus -> {
                        getOrderStatus()
                    }
                    is OrdersIntent.UpdateOrderStatus -> {
                        updateOrderStatus(it.id)
                    }
                    is OrdersIntent.CancelOrder -> {
                        cancelOrder(it.id, it.reasonMessage)
                    }
                    is OrdersIntent.ReturnOrder -> {
                        returnOrder(it.id, it.reasonMessage)
                    }
                    is OrdersIntent.GetGovernorate -> {
                        getGovernorate(it.countryId)
                    }
                    is OrdersIntent.GetRegionsByGovernorate -> {
                        getRegionByGovernorateId(it.governorateId, it.countryId)
                    }
                }
            }
        }
    }

    var parentPopupMenuItemLiveData: MutableLiveData<String> = MutableLiveData()
    var childPopupMenuItemLiveData: MutableLiveData<String> = MutableLiveData()


    // for pagination
    private val _hasMorePagesState = MutableStateFlow(false)
    /**
     * These two flows serve any status that matches none of the five BillsStatusEnum values
     * checked in getOrdersByFilter.
     */
    val hasMorePagesState: StateFlow<Boolean> get() = _hasMorePagesState

    /**
     * Each bill status has its own has-more flag and page flow, so the New, Preparing, Delivered,
     * Canceled and Returned listings page independently of each other.
     */
    private val _hasMorePagesStateForNewBills = MutableStateFlow(false)
    val hasMorePagesStateForNewBills: StateFlow<Boolean> get() = _hasMorePagesStateForNewBills

    private val _hasMorePagesStateForPerparingBills = MutableStateFlow(false)
    val hasMorePagesStateForPerparingBills: StateFlow<Boolean> get() = _hasMorePagesStateForPerparingBills

    private val _hasMorePagesStateForDeliveredBills = MutableStateFlow(false)
    val hasMorePagesStateForDeliveredBills: StateFlow<Boolean> get() = _hasMorePagesStateForDeliveredBills

    private val _hasMorePagesStateForCancelledBills = MutableStateFlow(false)
    val hasMorePagesStateForCancelledBills: StateFlow<Boolean> get() = _hasMorePagesStateForCancelledBills

    private val _hasMorePagesStateForReturnedBills = MutableStateFlow(false)
    val hasMorePagesStateForReturnedBills: StateFlow<Boolean> get() = _hasMorePagesStateForReturnedBills

    /**
     * The page flows hold the next page to request, not the last one loaded. They start at 1 and
     * are reset to 1 by a page-1 call. They advance to currentPage + 1 only when the server
     * reports more pages.
     */
    private val _pageState = MutableStateFlow(1)
    val pageState: StateFlow<Int> get() = _pageState

    private val _pageStateForNewBills = MutableStateFlow(1)
    val pageStateForNewBills: StateFlow<Int> get() = _pageStateForNewBills

    private val _pageStateForPerpaingBills = MutableStateFlow(1)
    val pageStateForPerpaingBills: StateFlow<Int> get() = _pageStateForPerpaingBills

    private val _pageStateForDeliveredBills = MutableStateFlow(1)
    val pageStateForDeliveredBills: StateFlow<Int> get() = _pageStateForDeliveredBills

    private val _pageStateForCancelledBills = MutableStateFlow(1)
    val pageStateForCancelledBills: StateFlow<Int> get() = _pageStateForCancelledBills

    private val _pageStateForReturnedBills = MutableStateFlow(1)
    val pageStateForReturnedBills: StateFlow<Int> get() = _pageStateForReturnedBills


    // orders Lists
    private val ordersForNewBills = mutableListOf<Order>()
    private val ordersForPerparingBills = mutableListOf<Order>()
    private val ordersForDeliveredBills = mutableListOf<Order>()
    private val ordersForCancelledBills = mutableListOf<Order>()
    private val ordersForReturnedBills = mutableListOf<Order>()
    /**
     * Collects listings whose status is none of the five enum values. Like the per-status lists,
     * it is cleared only by a page-1 call.
     */
    private val orders = mutableListOf<Order>()
    // Counts page-1 requests per status, so a later page of an earlier listing can be told apart.
    private val ordersQueries = mutableMapOf<String, Int>()


    var checkFilterSearchClickedMutableLiveData: MutableLiveData<Int> = MutableLiveData()
    var refreshFragmentMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var fragmentIsRefreshedMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starting the collector at construction means intents sent right after creation are
     * dispatched; until it runs, they wait in the unlimited buffer.
     */
    init {
        handleIntent()
    }

    /**
     * The checks run in a fixed order. A message containing server_error wins even if it also
     * contains Unauthorized, then Unauthorized is checked, then the status flag. A null response
     * falls through to else and reports the text error.
     */
    private fun getRegionByGovernorateId(governorateId: String, countryId: String) {
        _viewState.value = OrdersViewState.Loading
        viewModelScope.launch {
            val response = getRegionsUseCase.invoke(governorateId, countryId)
            when {
                response?.message?.contains("server_error") == true -> {
                    _viewState.value = OrdersViewState.ServerError(response.message!!)
                }
                response?.message?.contains("Unauthorized") == true -> {
                    _viewState.value = OrdersViewState.Error(response.message!!)
                }
                // response.data!! relies on a true status always coming with data.
                response?.status == true -> {
                    _viewState.value =
                        OrdersViewState.RegionsList(response.data!!)
                    // BtnSuccess replaces RegionsList as the current value straight away, so
                    // viewState.value read afterwards is BtnSuccess, not the list.
                    _viewState.value = OrdersViewState.BtnSuccess
                }
                else -> {
                    _viewState.value = OrdersViewState.Error(response?.message ?: "error")
                }
            }
        }
    }

    /**
     * Handles the response the same way as getRegionByGovernorateId, publishing GovernorateList
     * and then BtnSuccess.
     */
    private fun getGovernorate(countryId: String) {
        _viewState.value = OrdersViewState.Loading
        viewModelScope.launch {
            val response = getGovernorateUseCase.invoke(countryId)
            when {
                response?.message?.contains("server_error") == true -> {
                    _viewState.value = OrdersViewState.ServerError(response.message!!)
                }
                response?.message?.contains("Unauthorized") == true -> {
                    _viewState.value = OrdersViewState.Error(response.message!!)
                }
                response?.status == true -> {
                    _viewState.value =
                        OrdersViewState.GovernorateList(response.data!!)
                    _viewState.value = OrdersViewState.BtnSuccess
                }
                else -> {
                    _viewState.value = OrdersViewState.Error(response?.message ?: "error")
                }
            }
        }
    }

    /**
     * Only the order id is passed, so the new status is not chosen in this class. Success is
     * judged by the status flag, and data is then unwrapped with !!.
     */
    private fun updateOrderStatus(id: String) {
        _viewState.value = OrdersViewState.Loading
        viewModelScope.launch {
            val response = updateOrderStatusUseCase.invoke(id)
            when {
                response?.message?.contains("server_error") == true -> {
                    _viewState.value = OrdersViewState.ServerError(response.message!!)
                }
                response?.message?.contains("Unauthorized") == true -> {
                    _viewState.value = OrdersViewState.Error(response.message!!)
                }
                response?.status == true -> {
                    _viewState.value =
                        OrdersViewState.UpdateOrderStatusResponse(response.data!!)
                }
                else -> {
                    _viewState.value = OrdersViewState.Error(response?.message ?: "error")
                }
            }
        }
    }

    /**
     * The reason text goes to the use case unchanged; this class does not check it for emptiness.
     */
    private fun cancelOrder(id: String, reasonMessage: String) {
        _viewState.value = OrdersViewState.Loading
        viewModelScope.launch {
            val response = cancelOrderUseCase.invoke(id, reasonMessage)
            when {
                response?.message?.contains("server_error") == true -> {
                    _viewState.value = OrdersViewState.ServerError(response.message!!)
                }
                response?.message?.contains("Unauthorized") == true -> {
                    _viewState.value = OrdersViewState.Error(response.message!!)
                }
                // As with updateOrderStatus, CancelStatusResponse stays the current state.
                response?.status == true -> {
                    _viewState.value =
                        OrdersViewState.CancelStatusResponse(response.data!!)

                }
                else -> {
                    _viewState.value = OrdersViewState.Error(response?.message ?: "error")
                }
            }
        }
    }

    /**
     * Mirrors cancelOrder: the reason text is passed to returnOrderUseCase, and a true status
     * publishes ReturnStatusResponse, which then stays the current state.
     */
    private fun returnOrder(id: String, reasonMessage: String) {
        _viewState.value = OrdersViewState.Loading
        viewModelScope.launch {
            val response = returnOrderUseCase.invoke(id, reasonMessage)
            when {
                response?.message?.contains("server_error") == true -> {
                    _viewState.value = OrdersViewState.ServerError(response.message!!)
                }
                response?.message?.contains("Unauthorized") == true -> {
                    _viewState.value = OrdersViewState.Error(response.message!!)
                }
                response?.status == true -> {
                    _viewState.value =
                        OrdersViewState.ReturnStatusResponse(response.data!!)

                }
                else -> {
                    _viewState.value = OrdersViewState.Error(response?.message ?: "error")
                }
            }
        }
    }

    /**
     * Unlike the update, cancel and return calls, success here is judged by non-null data, not by
     * status. A response with data and a false status still yields OrderStatusList.
     */
    private fun getOrderStatus() {
        _viewState.value = OrdersViewState.Loading
        viewModelScope.launch {
            val response = orderStatusUseCase.invoke()
            when {
                response?.message?.contains("server_error") == true -> {
                    _viewState.value = OrdersViewState.ServerError(response.message!!)
                }
                response?.message?.contains("Unauthorized") == true -> {
                    _viewState.value = OrdersViewState.Error(response.message!!)
                }
                response?.data != null -> {
                    _viewState.value =
                        OrdersViewState.OrderStatusList(response.data!!)

                }
                else -> {
                    _viewState.value = OrdersViewState.Error(response?.message ?: "error")
                }
            }
        }
    }

    /**
     * Both clearing and the stale check key on filterRequest.status. Two requests with the same
     * status but different filters therefore share one list, one page flow and one counter.
     */
    private fun getOrdersByFilter(filterRequest: OrdersFilterRequest, page: Int = 1) {
        // A page-1 call resets this status's next page to 1, clears its has-more flag and empties
        // its list, so the result replaces the shown orders rather than extending them.
        if (page == 1) {
            _viewState.value = OrdersViewState.Loading
            // clear lists
            if (filterRequest.status == BillsStatusEnum.New.value) {
                _pageStateForNewBills.value = page
                _hasMorePagesStateForNewBills.value = false
                ordersForNewBills.clear()
            } else if (filterRequest.status == BillsStatusEnum.Preparing.value) {
                _pageStateForPerpaingBills.value = page
                _hasMorePagesStateForPerparingBills.value = false
                ordersForPerparingBills.clear()
            } else if (filterRequest.status == BillsStatusEnum.Delivered.value) {
                _pageStateForDeliveredBills.value = page
                _hasMorePagesStateForDeliveredBills.value = false
                ordersForDeliveredBills.clear()
            } else if (filterRequest.status == BillsStatusEnum.Canceled.value) {
                _pageStateForCancelledBills.value = page
                _hasMorePagesStateForCancelledBills.value = false
                ordersForCancelledBills.clear()
            } else if (filterRequest.status == BillsStatusEnum.Returned.value) {
                _pageStateForReturnedBills.value = page
                _hasMorePagesStateForReturnedBills.value = false
                ordersForReturnedBills.clear()
            } else {
                _pageState.value = page
                _hasMorePagesState.value = false
                orders.clear()
            }
            // Bumping the counter marks every request still in flight for this status as stale.
            // Example: the count is 1 while page 2 loads, a refresh raises it to 2, and the page-2
            // response, which captured 1, is then discarded.
            ordersQueries[filterRequest.status] = (ordersQueries[filterRequest.status] ?: 0) + 1
        }
        // Captured before launching. On later pages it is the count of the current listing, or
        // null if no page-1 call was ever made for this status; a null still passes the check
        // below until a page-1 call happens.
        val query = ordersQueries[filterRequest.status]

        // Pagination is set if any status still has more pages, not only the requested one. On
        // page 1 the requested status's flag was just cleared, so Pagination there comes from
        // another status's flag and replaces the Loading set above.
        if (_hasMorePagesState.value ||
            _hasMorePagesStateForNewBills.value ||
            _hasMorePagesStateForCancelledBills.value ||
            _hasMorePagesStateForPerparingBills.value ||
            _hasMorePagesStateForReturnedBills.value ||
            _hasMorePagesStateForDeliveredBills.value
        ) {
            _viewState.value = OrdersViewState.Pagination
        }

        // On pages after 1 no Loading is set, so the UI keeps showing its current list, or
        // Pagination, until this response arrives.
        viewModelScope.launch {
            val response = ordersByFilterUseCase.invoke(page, filterRequest)
            // Drops the response when a newer page-1 request for the same status started while
            // this one was running. Its list and page flows are left for that newer request to
            // fill.
            if (query != ordersQueries[filterRequest.status]) return@launch
            when {
                response?.message?.contains("server_error") == true -> {
                    _viewState.value = OrdersViewState.ServerError(response.message!!)
                }
                response?.message?.contains("Unauthorized") == true -> {
                    _viewState.value = OrdersViewState.Error(response.message!!)
                }
                // Data is checked before status, so a response carrying data is shown whatever its
                // status flag says.
                response?.data != null -> {

                    if (filterRequest.status == BillsStatusEnum.New.value) {
                        _hasMorePagesStateForNewBills.value =
                            response.pagingator?.hasMorePages == true
                        // Example: currentPage 2 with more pages sets the next page to 3. With no
                        // more pages, or a null currentPage, the page flow keeps its value, and
                        // only the has-more flag tells callers to stop.
                        if (response.pagingator?.hasMorePages == true) {
                            _pageStateForNewBills.value =
                                response.pagingator?.currentPage?.plus(1) ?: _pageStateForNewBills.value
                        }
                        // The has-more flag and the page flow are updated before the new view
                        // state is emitted, so a collector reacting to the list already sees the
                        // next page number.
                        _viewState.value = appendOrders(response.data!!, filterRequest.status)
                    } else if (filterRequest.status == BillsStatusEnum.Preparing.value) {
                        _hasMorePagesStateForPerparingBills.value =
                            response.pagingator?.hasMorePages == true
                        if (response.pagingator?.hasMorePages == true) {
                            _pageStateForPerpaingBills.value =
                                response.pagingator?.currentPage?.plus(1) ?: _pageStateForPerpaingBills.value
                        }
                        _viewState.value = appendOrders(response.data!!, filterRequest.status)
                    } else if (filterRequest.status == BillsStatusEnum.Delivered.value) {
                        _hasMorePagesStateForDeliveredBills.value =
                            response.pagingator?.hasMorePages == true
                        if (response.pagingator?.hasMorePages == true) {
                            _pageStateForDeliveredBills.value =
                                response.pagingator?.currentPage?.plus(1) ?: _pageStateForDeliveredBills.value
                        }
                        _viewState.value = appendOrders(response.data!!, filterRequest.status)
                    } else if (filterRequest.status == BillsStatusEnum.Canceled.value) {
                        _hasMorePagesStateForCancelledBills.value =
                            response.pagingator?.hasMorePages == true
                        if (response.pagingator?.hasMorePages == true) {
                            _pageStateForCancelledBills.value =
                                response.pagingator?.currentPage?.plus(1) ?: _pageStateForCancelledBills.value
                        }
                        _viewState.value = appendOrders(response.data!!, filterRequest.status)
                    } else if (filterRequest.status == BillsStatusEnum.Returned.value) {
                        _hasMorePagesStateForReturnedBills.value =
                            response.pagingator?.hasMorePages == true
                        if (response.pagingator?.hasMorePages == true) {
                            _pageStateForReturnedBills.value =
                                response.pagingator?.currentPage?.plus(1) ?: _pageStateForReturnedBills.value
                        }
                        _viewState.value = appendOrders(response.data!!, filterRequest.status)
                    } else {
                        _hasMorePagesState.value = response.pagingator?.hasMorePages == true
                        if (response.pagingator?.hasMorePages == true) {
                            _pageState.value = response.pagingator?.currentPage?.plus(1) ?: _pageState.value
                        }
                        _viewState.value = appendOrders(response.data!!, filterRequest.status)
                    }
                }
                // A true status without data changes no state, leaving Loading or Pagination as
                // the current value.
                response?.status == true -> {}
                else -> {
                    _viewState.value = OrdersViewState.Error(response?.message ?: "error")
                }
            }
        }
    }

    /**
     * Adds the page to the list for the status unless every incoming order is already present, as
     * judged by Order's equals. This keeps an identical repeated page from doubling the list. An
     * empty page adds nothing, and a page that only partly overlaps is added whole, including the
     * overlapping orders. Returns the view state type for that status, wrapping the accumulated
     * list, and logs the status under the testBack tag.
     */
    private fun appendOrders(data: List<Order>, status: String): OrdersViewState {
        return if (status == BillsStatusEnum.New.value) {
            if (!ordersForNewBills.containsAll(data)) {
                ordersForNewBills.addAll(data)
            }
            Log.i("testBack", status)
            OrdersViewState.OrdersByFilterForNew(ordersForNewBills)
        } else if (status == BillsStatusEnum.Preparing.value) {
            if (!ordersForPerparingBills.containsAll(data)) {
                ordersForPerparingBills.addAll(data)
            }
            Log.i("testBack", status)
            OrdersViewState.OrdersByFilterForPerparing(ordersForPerparingBills)
        } else if (status == BillsStatusEnum.Delivered.value) {
            if (!ordersForDeliveredBills.containsAll(data)) {
                ordersForDeliveredBills.addAll(data)
            }
            Log.i("testBack", status)
            OrdersViewState.OrdersByFilterForDelivered(ordersForDeliveredBills)
        } else if (status == BillsStatusEnum.Canceled.value) {
            if (!ordersForCancelledBills.containsAll(data)) {
                ordersForCancelledBills.addAll(data)
            }
            Log.i("testBack", status)
            OrdersViewState.OrdersByFilterForCanelled(ordersForCancelledBills)
        } else if (status == BillsStatusEnum.Returned.value) {
            if (!ordersForReturnedBills.containsAll(data)) {
                ordersForReturnedBills.addAll(data)
            }
            Log.i("testBack", status)
            OrdersViewState.OrdersByFilterForReturned(ordersForReturnedBills)
        } else {
            // Because orders is shared by all non-enum statuses, pages of different such statuses
            // accumulate in one list unless a page-1 call clears it in between.
            if (!orders.containsAll(data)) {
                orders.addAll(data)
            }
            Log.i("testBack", status)
            OrdersViewState.OrdersByFilter(orders)
        }
    }

    /**
     * Like getOrderStatus, success is judged by non-null data. Loading is set synchronously before
     * the request starts, so collectors see it before any result.
     */
    private fun getOrderDetails(id: String) {
        _viewState.value = OrdersViewState.Loading
        viewModelScope.launch {
            val response = orderDetailsUseCase.invoke(id)

            when {
                response?.message?.contains("server_error") == true -> {
                    _viewState.value = OrdersViewState.ServerError(response.message!!)
                }
                response?.message?.contains("Unauthorized") == true -> {
                    _viewState.value = OrdersViewState.Error(response.message!!)
                }
                // An Unauthorized message is reported through Error, not ServerError, so the UI
                // tells the two apart only by the state type and message text.
                response?.data != null -> {
                    _viewState.value =
                        OrdersViewState.OrderDetails(response.data!!)
                }
                else -> {
                    _viewState.value = OrdersViewState.Error(response?.message ?: "error")
                }
            }
        }
    }


}
