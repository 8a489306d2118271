/*
 * Turns authentication requests into a stream of view states for the screen. Intents sent into the
 * unbounded channel are read in order by one collector that starts at construction and sends each
 * kind to its own handler. Login, forgot-password and updatePassword can also be called directly.
 * Each handler sets an interim state at once, then launches a coroutine that calls its use case
 * and maps the response: a message containing "server_error" becomes Error, status true becomes
 * BtnSuccess and then a result state, and anything else passes the message on as Error. All
 * handlers write one shared state flow, so whichever call finishes last decides the state.
 */
package com.quanovan.albarkahyperdashboard.features.auth.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanovan.albarkahyperdashboard.features.auth.intents.AuthIntent
import com.quanovan.albarkahyperdashboard.features.auth.state.AuthViewState
import com.quanovan.domain.auth.requests.ForgetPasswordByEmailRequest
import com.quanovan.domain.auth.requests.LoginRequest
import com.quanovan.domain.auth.requests.UpdatePasswordRequest
import com.quanovan.domain.auth.usecases.CheckAuthUseCase
import com.quanovan.domain.auth.usecases.DeleteAccountUseCase
import com.quanovan.domain.auth.usecases.ForgetPasswordUseCse
import com.quanovan.domain.auth.usecases.LoginUseCase
import com.quanovan.domain.auth.usecases.LogoutUseCase
import com.quanovan.domain.auth.usecases.UpdatePasswordUseCse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AuthViewModel(
    private val loginUseCase: LoginUseCase,
    private val forgetPasswordUseCse: ForgetPasswordUseCse,
    private val updatePasswordUseCse: UpdatePasswordUseCse,
    private val logoutUseCase: LogoutUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val checkAuthUseCase: CheckAuthUseCase,
) : ViewModel() {

    /**
     * Nullable because the result mappings use ?.let, so a missing data or message field writes
     * null here instead of a state.
     */
    private val _viewState = MutableStateFlow<AuthViewState?>(AuthViewState.Idle)
    val viewState = _viewState

    /**
     * UNLIMITED capacity means trySend always succeeds while the channel is open. Because
     * consumeAsFlow is used, only the single collector below may read it.
     */
    val authIntent = Channel<AuthIntent>(Channel.UNLIMITED)

    init {
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // Each handler launches its own coroutine and returns right away, so collection is
            // never blocked. Several requests can therefore run at once, and each one overwrites
            // the state when it finishes.
            authIntent.consumeAsFlow().collect {
                when (it) {
                    is AuthIntent.Login -> login(it.request, it.userType)
                    is AuthIntent.ForgetPassword -> forgetPasswordByEmail(it.request)
                    is AuthIntent.Logout -> logout()
                    is AuthIntent.DeleteAccount -> deleteAccount(it.note)
                    is AuthIntent.CheckAuth -> checkAuth()
                }
            }
        }
    }

    /**
     * Resets to Idle and changes state again only on failure. A null response, or a message
     * without "Unauthorized", leaves the state at Idle.
     */
    private fun checkAuth() {
        _viewState.value = AuthViewState.Idle
        viewModelScope.launch {
            val response = checkAuthUseCase()

            if (response?.message?.contains("Unauthorized") == true) {
                _viewState.value = AuthViewState.Error(response.message.toString())
            }
        }
    }

    fun login(userData: LoginRequest, userType: String) {
        _viewState.value = AuthViewState.BtnLoading
        viewModelScope.launch {
            val response = loginUseCase(userData, userType)
            // A "server_error" message sets an Error state and returns.
            if (response?.message?.contains("server_error") == true) {
                _viewState.value = AuthViewState.Error(response.message.toString())
                return@launch
            }
            if (response?.status == true) {
                _viewState.value = AuthViewState.BtnSuccess

                // BtnSuccess is replaced at once in the same coroutine. A StateFlow keeps only its
                // latest value, so collectors may see Auth without ever seeing BtnSuccess. A null
                // data field sets the state to null.
                _viewState.value = response.data?.let { AuthViewState.Auth(it) }

            } else {
                // If the response or its message is null, the state becomes null and BtnLoading is
                // cleared without an error.
                _viewState.value = response?.message?.let { AuthViewState.Error(it) }
            }
        }
    }

    fun forgetPasswordByEmail(request: ForgetPasswordByEmailRequest) {
        _viewState.value = AuthViewState.BtnLoading
        viewModelScope.launch {
            val response = forgetPasswordUseCse(request)
            if (response?.message?.contains("server_error") == true) {
                _viewState.value = AuthViewState.Error(response.message.toString())
                return@launch
            }

            if (response?.status == true) {
                _viewState.value = AuthViewState.BtnSuccess
                _viewState.value = response.message?.let { AuthViewState.EmailMessage(it) }
            } else {
                _viewState.value = response?.message?.let { AuthViewState.Error(it) }
            }
        }
    }

    fun updatePassword(request: UpdatePasswordRequest) {
        _viewState.value = AuthViewState.BtnLoading
        viewModelScope.launch {
            val response = updatePasswordUseCse(request)
            if (response?.message?.contains("server_error") == true) {
                _viewState.value = AuthViewState.Error(response.message.toString())
                return@launch
            }
            if (response?.status == true) {
                _viewState.value = AuthViewState.BtnSuccess
                _viewState.value = response.message?.let { AuthViewState.UpdatePasswordMessage(it) }
            } else {
                _viewState.value = response?.message?.let { AuthViewState.Error(it) }
            }
        }
    }

    private fun deleteAccount(note: String) {
        // Uses Loading instead of BtnLoading, as logout does, since this action is reached only
        // through an intent.
        _viewState.value = AuthViewState.Loading
        viewModelScope.launch {
            val response = deleteAccountUseCase(note)
            if (response?.message?.contains("server_error") == true) {
                _viewState.value = AuthViewState.Error(response.message.toString())
                return@launch
            }
            if (response?.status == true) {
                _viewState.value = AuthViewState.BtnSuccess
                _viewState.value = response.message?.let { AuthViewState.DeleteAccount(it) }
            } else {
                _viewState.value = response?.message?.let { AuthViewState.Error(it) }
            }
        }
    }

    private fun logout() {
        _viewState.value = AuthViewState.Loading
        viewModelScope.launch {
            val response = logoutUseCase()
            if (response?.message?.contains("server_error") == true) {
                _viewState.value = AuthViewState.Error(response.message.toString())
                return@launch
            }
            if (response?.status == true) {
                _viewState.value = AuthViewState.BtnSuccess
                _viewState.value = response.message?.let { AuthViewState.LogoutMessage(it) }
            } else {
                // A failed logout whose message contains "Unauthorized" becomes UnAutherized
                // instead of Error. A null message leaves the state at Loading.
                response?.message?.let {
                    if (it.contains("Unauthorized")) {
                        _viewState.value = AuthViewState.UnAutherized
                    } else
                        _viewState.value = AuthViewState.Error(it)
                }
            }
        }
    }

}
