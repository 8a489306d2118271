/*
 * Turns intents sent through an unbounded channel into view-state updates for a reports screen.
 * The init block starts one coroutine that drains the channel and sends each intent to the loader
 * for owners, for one owner's shops, or for reports. Each loader sets Loading at once, then runs
 * its use case in a new coroutine and writes exactly one final state. All three loaders share the
 * single view-state flow, so whichever request finishes last decides what the screen shows.
 */
package com.quanovan.albarkahyperdashboard.features.reports.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanovan.albarkahyperdashboard.features.reports.intents.ReportsIntent
import com.quanovan.albarkahyperdashboard.features.reports.states.ReportsViewState
import com.quanovan.domain.owner.usecases.GetOwnersInMoreUseCase
import com.quanovan.domain.reports.request.ReportRequest
import com.quanovan.domain.reports.usecases.GetReportsUseCase
import com.quanovan.domain.storage.usecases.GetShopsByOwnerIdUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class ReportsViewModel(
    private val getOwnersInMoreUseCase: GetOwnersInMoreUseCase,
    private val getShopsByOwnerIdUseCase: GetShopsByOwnerIdUseCase,
    private val getReportsUseCase: GetReportsUseCase
) : ViewModel() {

    /**
     * Starts at Idle. The type allows null, but the loaders below only ever write non-null states.
     */
    private val _viewState = MutableStateFlow<ReportsViewState?>(ReportsViewState.Idle)
    val viewState = _viewState

    /**
     * UNLIMITED capacity means send never suspends. consumeAsFlow lets this channel be collected
     * only once, and handleIntent does that.
     */
    val reportsIntent: Channel<ReportsIntent> = Channel(Channel.UNLIMITED)

    var popupMenuItemLiveData: MutableLiveData<String> = MutableLiveData()


    private fun handleIntent() {
        viewModelScope.launch {
            // Intents are taken one at a time, but each loader launches its own coroutine and
            // returns at once. So a GetShopsByOwnerId sent right after GetReports can finish
            // first, and its state can then be overwritten.
            reportsIntent.consumeAsFlow().collect {
                when (it) {
                    is ReportsIntent.GetOwners -> {
                        getOwners()
                    }

                    is ReportsIntent.GetShopsByOwnerId -> {
                        getShopsByOwnerID(it.id)
                    }

                    is ReportsIntent.GetReports -> {
                        getReports(it.req)
                    }
                }
            }
        }
    }

    private val _hasMorePagesState = MutableStateFlow(false)
    val hasMorePagesState: StateFlow<Boolean> = _hasMorePagesState

    private val _pageState = MutableStateFlow(1)
    val pageState: StateFlow<Int> = _pageState

    init {
        // Runs after the page flows above are initialised. The collector lives in viewModelScope
        // and stops when the view model is cleared.
        handleIntent()
    }

    internal fun getReports(req: ReportRequest) {
        _viewState.value = ReportsViewState.Loading
        viewModelScope.launch {
            getReportsUseCase.invoke(req).run {
                // The checks run in order and the first match wins. A message "server_error
                // Unauthorized" gives ServerError, and status true with a message holding
                // "Unauthorized" still gives Error. A null result falls through to Error("error").
                if (this?.message?.contains("server_error") == true) {
                    _viewState.value = ReportsViewState.ServerError(this?.message!!)
                } else if (this?.message?.contains("Unauthorized") == true) {
                    _viewState.value = ReportsViewState.Error(this?.message!!)
                } else if (this?.status == true) {
                    // A successful response must carry data, or the !! throws inside the
                    // coroutine.
                    _viewState.value = ReportsViewState.GetReports(this?.data!!)
                } else {
                    _viewState.value = ReportsViewState.Error(this?.message ?: "error")
                }
            }
        }
    }

    internal fun getShopsByOwnerID(id: Int) {
        _viewState.value = ReportsViewState.Loading
        viewModelScope.launch {
            // Maps the result by the same ordered checks as getReports.
            getShopsByOwnerIdUseCase.invoke(id).run {
                if (this?.message?.contains("server_error") == true) {
                    _viewState.value = ReportsViewState.ServerError(this?.message!!)
                } else if (this?.message?.contains("Unauthorized") == true) {
                    _viewState.value = ReportsViewState.Error(this?.message!!)
                } else if (this?.status == true) {
                    _viewState.value = ReportsViewState.GetShopsByOwnerId(this?.data!!)
                } else {
                    _viewState.value = ReportsViewState.Error(this?.message ?: "error")
                }
            }
        }
    }

    internal fun getOwners() {
        _viewState.value = ReportsViewState.Loading

        viewModelScope.launch {
            // Takes no argument and maps its result by the same ordered checks as getReports.
            getOwnersInMoreUseCase.invoke().run {
                if (this?.message?.contains("server_error") == true) {
                    _viewState.value = ReportsViewState.ServerError(this?.message!!)
                } else if (this?.message?.contains("Unauthorized") == true) {
                    _viewState.value = ReportsViewState.Error(this?.message!!)
                } else if (this?.status == true) {
                    _viewState.value = ReportsViewState.GetOwners(this?.data!!)
                } else {
                    _viewState.value = ReportsViewState.Error(this?.message ?: "error")
                }
            }
        }
    }
}
