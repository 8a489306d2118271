/*
 * Turns owner intents into view states for the owners screen. Intents sent to the channel are read
 * by one collector, started from init. The collector hands each intent to a helper. The helper
 * sets a loading state, calls a use case in viewModelScope and maps the response to ServerError,
 * Error or a success state. Filtered listing also keeps paging state and gathers owners across
 * pages. A query counter makes sure only replies to the latest first-page request are applied.
 */
package com.quanovan.albarkahyperdashboard.features.owner.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanovan.albarkahyperdashboard.features.owner.intents.OwnersIntent
import com.quanovan.albarkahyperdashboard.features.owner.states.OwnersViewState
import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.owner.requests.OwnerFilterRequest
import com.quanovan.domain.owner.usecases.CreateOwnerUseCase
import com.quanovan.domain.owner.usecases.OwnerDetailsUseCase
import com.quanovan.domain.owner.usecases.OwnersByFilterUseCase
import com.quanovan.domain.owner.usecases.UpdateOwnerPasswordUseCase
import com.quanovan.domain.owner.usecases.UpdateOwnerStatusUseCase
import com.quanovan.domain.owner.usecases.UpdateOwnerUseCase
import com.quanovan.domain.storage.models.Owner

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OwnersViewModel(
    private val getOwnersByFilterUseCase: OwnersByFilterUseCase,
    private val createOwnerUseCase: CreateOwnerUseCase,
    private val updateOwnerPasswordUseCase: UpdateOwnerPasswordUseCase,
    private val updateOwnerStatusUseCase: UpdateOwnerStatusUseCase,
    private val updateOwnerUseCase: UpdateOwnerUseCase,
    private val ownerDetailsUseCase: OwnerDetailsUseCase
): ViewModel() {

    private val _viewState = MutableStateFlow<OwnersViewState>(OwnersViewState.Idle)
    val viewState : MutableStateFlow<OwnersViewState> get() = _viewState


    /**
     * With UNLIMITED capacity, send never suspends. Intents are taken one at a time in order, but
     * each helper launches its own coroutine, so replies can arrive in a different order than the
     * intents were sent.
     */
    val ownersIntent = Channel<OwnersIntent>(Channel.UNLIMITED)

    var popupMenuItemLiveData= MutableLiveData<String>()


    /**
     * This runs before the paging fields declared below are initialized. The collector touches
     * those fields only when an intent arrives, and no caller can send one until construction
     * ends.
     */
    init {
        handleIntent()
    }

    private val _hasMorePagesState = MutableStateFlow(false)
    val hasMorePagesState: StateFlow<Boolean> get() = _hasMorePagesState

    private val _pageState = MutableStateFlow(1)
    val pageState: StateFlow<Int> get() = _pageState

    /**
     * Holds the filter from the latest OwnersFilter intent, or null until the first one arrives.
     */
    private val _filterStates = MutableStateFlow<OwnerFilterRequest?>(null)
    val filterStates: StateFlow<OwnerFilterRequest?> get() = _filterStates


    /**
     * Owners from every page loaded so far for the current query. Only a page-1 request clears it.
     */
    private val owners = mutableListOf<Owner>()
    /**
     * Increased by each page-1 request. A reply is applied only if this value is unchanged since
     * its request was sent.
     */
    private var ownersQuery = 0

    private fun handleIntent() {
        viewModelScope.launch {

            ownersIntent.consumeAsFlow().collect{
                when(it){

                    is OwnersIntent.OwnersFilter -> getOwners(it.request,it.page)
                    is OwnersIntent.ChangeOwnerStatus ->  updateOwnerStatus(it.id)
                    is OwnersIntent.CreateOwner -> saveOwner { createOwnerUseCase(it.request) }
                    is OwnersIntent.UpdateOwner -> saveOwner { updateOwnerUseCase(it.id, it.request) }
                    is OwnersIntent.GetOwnerDetails -> loadOwners({ ownerDetailsUseCase(it.id) }, OwnersViewState::OwnerDetails)
                    // One page of every owner, unfiltered.
                    is OwnersIntent.GetOwners -> loadOwners({
                        // Uses the page given in the intent and an empty filter map.
                        getOwnersByFilterUseCase(it.page, OwnerFilterRequest(emptyMap()))
                    }, OwnersViewState::GetOwners)
                }
            }
        }
    }


    /** Create and update end in BtnSuccess once the server accepts; refusals carry its message. */
    private fun saveOwner(call: suspend () -> BaseResponse<Any?>?) {
        // Set before launching, so the UI shows the button loading before any reply arrives.
        _viewState.value = OwnersViewState.BtnLoading
        viewModelScope.launch {
            call().apply {
                // The server_error check comes first, so such a message wins even when status is
                // true. A null reply falls through to Error("error").
                if (this?.message?.contains("server_error") == true) {
                    _viewState.value = OwnersViewState.ServerError(this.message!!)
                } else if (this?.status == true) {
                    _viewState.value = OwnersViewState.BtnSuccess
                } else {
                    _viewState.value = OwnersViewState.Error(this?.message ?: "error")
                }
            }
        }
    }

    /** Details and the plain list: the data becomes the state that [toState] makes of it. */
    private fun <T> loadOwners(call: suspend () -> BaseResponse<T>?, toState: (T) -> OwnersViewState) {
        _viewState.value = OwnersViewState.Loading
        viewModelScope.launch {
            call().apply {
                if (this?.message?.contains("server_error") == true) {
                    _viewState.value = OwnersViewState.ServerError(this.message!!)
                } else if (this?.data != null) {
                    _viewState.value = toState(this.data!!)
                } else {
                    _viewState.value = OwnersViewState.Error(this?.message ?: "error")
                }
            }
        }
    }

    private fun updateOwnerStatus(id: String) {
        _viewState.value = OwnersViewState.Loading
        viewModelScope.launch {
            updateOwnerStatusUseCase(id).apply {
                if(this?.message?.contains("server_error") ==true){
                    _viewState.value = OwnersViewState.ServerError(this.message!!)
                }else if(this?.message?.contains("Unauthorized") ==true){
                    _viewState.value = OwnersViewState.Error(this.message!!)
                }else if(this?.status==true){
                    _viewState.value = OwnersViewState.OwnerStatus(this.message ?: "")
                }else{
                    _viewState.value = OwnersViewState.Error(this?.message?:"error")
                }

            }
        }
    }

    private fun getOwners(filterRequest: OwnerFilterRequest, page: Int=1) {
        _filterStates.value = filterRequest
        // Page 1 starts a new query: it resets paging, clears the gathered owners and bumps the
        // counter. Later pages keep the list and the counter.
        if(page==1) { // showing loading only in first page
            _viewState.value = OwnersViewState.Loading
            _pageState.value = page
            _hasMorePagesState.value = false
            owners.clear()
            ownersQuery++
        }
        val query = ownersQuery

        // Only true for a later page after the last reply reported more pages. A page-1 request
        // has just reset it, so the first page shows Loading, not Pagination.
        if (hasMorePagesState.value) {
            _viewState.value = OwnersViewState.Pagination
        }

        viewModelScope.launch {
            val result = getOwnersByFilterUseCase(page,filterRequest)
            // For example, filter A is sent for page 1 (counter 1), then filter B for page 1
            // (counter 2). A's reply still holds 1, which differs from 2, so it is dropped.
            if (query != ownersQuery) return@launch
            result.apply {
                 if (this?.message?.contains("server_error") == true) {
                    _viewState.value = OwnersViewState.ServerError(this.message!!)
                } else if (this?.message?.contains("Unauthorized") == true) {
                     _viewState.value = OwnersViewState.Error(this.message!!)
                } else if (this?.data != null) {
                    _hasMorePagesState.value = this.pagingator?.hasMorePages == true
                    if (this.pagingator?.hasMorePages == true) {
                        // The next page is currentPage plus 1, so currentPage 2 gives pageState 3.
                        // If currentPage is missing, or there are no more pages, pageState is left
                        // unchanged.
                        _pageState.value = this.pagingator?.currentPage?.plus(1)
                            ?: pageState.value
                    }

                     _viewState.value = appendOwners(this.data!!)
                } else {
                    _viewState.value = OwnersViewState.Error(this?.message ?: "error")
                }
            }
        }
    }

    private fun appendOwners(data: List<Owner>): OwnersViewState.OwnersByFilter {
        // If every incoming owner is already in the list, nothing is added, so a repeated page is
        // not doubled. A page that only partly overlaps is added whole. An empty page adds
        // nothing.
        if (!owners.containsAll(data))
            owners.addAll(data)

        return OwnersViewState.OwnersByFilter(owners)
    }


}
