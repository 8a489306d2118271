/*
 * Drives the "more" screen's state. Intents sent into an unbounded channel are collected from init
 * in viewModelScope and routed to the language fetch or the account-setting update. Each handler
 * first sets a loading state, then replaces it with a result or an Error on the shared state flow
 * that the UI observes. popupMenuItemLiveData is a separate string holder that nothing here
 * writes.
 */
package com.quanovan.albarkahyperdashboard.features.more.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanovan.albarkahyperdashboard.features.more.intents.MoreIntent
import com.quanovan.albarkahyperdashboard.features.more.states.MoreViewState
import com.quanovan.domain.more.requests.AccountSettingRequest
import com.quanovan.domain.more.usecases.AccountSettingUsesCase
import com.quanovan.domain.more.usecases.LanguageUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class MoreViewModel(private val languageUseCase: LanguageUseCase,
                    private val editProfileUseCse: AccountSettingUsesCase
                    ) : ViewModel() {

    private val _viewState: MutableStateFlow<MoreViewState?> =
        MutableStateFlow(MoreViewState.Idle)
    /**
     * Returns the same MutableStateFlow instance as _viewState, so readers see every value set
     * below.
     */
    val viewState: MutableStateFlow<MoreViewState?>
        get() = _viewState


    /**
     * UNLIMITED capacity means send never suspends or drops an intent; consumeAsFlow lets the
     * channel be collected only once, by handleIntent.
     */
    val moreIntent = Channel<MoreIntent>(Channel.UNLIMITED)
    var popupMenuItemLiveData = MutableLiveData<String>()

    init {
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // Intents are taken one at a time, but each handler launches its own coroutine, so
            // collect moves on at once and two requests can overlap, with the later finish setting
            // the final state.
            moreIntent.consumeAsFlow().collect {
                if (it is MoreIntent.GetLanguages)
                    getLanguages()
                else if (it is MoreIntent.AccountSetting)
                    editProfileCall(it.request)
            }
        }
    }

    fun getLanguages() {
        // Set synchronously before the launch, so observers get Loading even before the use case
        // suspends.
        _viewState.value = MoreViewState.Loading
        viewModelScope.launch {
            val languageList = languageUseCase.invoke()
            // On a server error or a null response the coroutine sets an Error state and returns
            // early.
            if (languageList?.message?.contains("server_error") == true || languageList == null) {
                _viewState.value = MoreViewState.Error(languageList?.message.orEmpty())
                return@launch
            }
            // If the response has no data, the state becomes null rather than staying Loading.
            _viewState.value = languageList.data?.let { MoreViewState.LanguagesList(it) }
        }
    }

    fun editProfileCall(request: AccountSettingRequest) {
        _viewState.value = MoreViewState.BtnLoading
        viewModelScope.launch {
            val loginResponse = editProfileUseCse.invoke(request)
            // A null response is not caught here. It reaches the else branch, which then sets an
            // Error state.
            if (loginResponse?.message?.contains("server_error") == true) {
                _viewState.value = MoreViewState.Error(loginResponse?.message.orEmpty())
                return@launch
            }
            // On success three values are set back to back; StateFlow keeps only the latest, so a
            // collector that is slow to resume may see only the last, and a null data or message
            // writes null for that step.
            if (loginResponse?.status == true) {
                _viewState.value = MoreViewState.BtnSuccess
                _viewState.value = loginResponse.data?.let { MoreViewState.Profile(it) }
                _viewState.value = loginResponse.message?.let { MoreViewState.AccountSettingConfirmMessage(it) }
            } else {
                _viewState.value = MoreViewState.Error(loginResponse?.message.orEmpty())
            }
        }
    }
}
