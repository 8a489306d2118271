/*
 * Turns discount screen intents into one stream of DiscountsStates. Intents sent to the channel
 * are read by a single collector started in init, which sends each one to a private handler. Each
 * handler launches its own coroutine in viewModelScope, calls one use case and writes the outcome
 * to the shared state flow. Most handlers publish Loading first, and when calls overlap, the
 * response that arrives last decides the state. setStatus skips Loading and reports failure as
 * StatusError tagged with the discount id.
 */
package com.quanovan.albarkahyperdashboard.features.storage.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanovan.albarkahyperdashboard.features.storage.intents.DiscountIntent
import com.quanovan.albarkahyperdashboard.features.storage.states.DiscountsStates
import com.quanovan.domain.storage.enums.ProductAction
import com.quanovan.domain.storage.models.Discount
import com.quanovan.domain.storage.requests.AddNewDiscount
import com.quanovan.domain.storage.usecases.GetDiscountDetailsUseCase
import com.quanovan.domain.storage.usecases.GetOwnersUseCase
import com.quanovan.domain.storage.usecases.GetProductsByOwnerAndShopIdUseCase
import com.quanovan.domain.storage.usecases.GetShopsByOwnerIdUseCase
import com.quanovan.domain.storage.usecases.SetDiscountStatusUseCase
import com.quanovan.domain.storage.usecases.StoreDiscountUseCase

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DiscountViewModel(
    private val getDiscountDetailsUseCase: GetDiscountDetailsUseCase,
    private val setDiscountStatusUseCase: SetDiscountStatusUseCase,
    private val getOwnersUseCase: GetOwnersUseCase,
    private val getShopsByOwnerIdUseCase: GetShopsByOwnerIdUseCase,
    private val storeDiscountUseCase: StoreDiscountUseCase,
    private val getProductsByOwnerAndShopIdUseCase: GetProductsByOwnerAndShopIdUseCase
) : ViewModel() {

    /**
     * With unlimited capacity, send never suspends the caller. consumeAsFlow allows only one
     * collector, which is the one started in init.
     */
    val discountIntent = Channel<DiscountIntent>(Channel.UNLIMITED)

    private val _discountState = MutableStateFlow<DiscountsStates>(DiscountsStates.Idle)
    /**
     * This is a read-only view for the UI. A StateFlow holds only its latest value, so an observer
     * may miss a brief Loading and see only the result.
     */
    val discountState: StateFlow<DiscountsStates> = _discountState

    init {
        // The collector starts when the object is built, so intents sent before the UI observes
        // the state are still buffered and handled.
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            discountIntent.consumeAsFlow().collect {
                // Each handler returns right after launching, so the collector takes the next
                // intent without waiting for the previous call to finish. Intent kinds not listed
                // here fall to the empty else branch and are ignored.
                when (it) {
                    is DiscountIntent.GetDiscountDetails -> getDiscountDetails(it.discountId)
                    is DiscountIntent.SetStatus -> setStatus(it.discountId)
                    is DiscountIntent.GetOwners -> getOwners()
                    is DiscountIntent.GetShopsByOwnerId -> getShopsByOwnerId(it.ownerId)
                    is DiscountIntent.StoreUpdateDiscount -> storeDiscount(it.request,it.action)
                    is DiscountIntent.GetProductsByOwnerAndShopId ->
                        getProductsByOwnerAndShopId(it.ownerId,it.shopId)
                    else -> {}
                }
            }
        }
    }

    private fun getProductsByOwnerAndShopId(ownerId: Int, shopId: Int) {
        _discountState.value = DiscountsStates.Loading
        viewModelScope.launch {
            val response = getProductsByOwnerAndShopIdUseCase.invoke(ownerId,shopId)
            // A null response or null data gives Error with the response message, or the text
            // "error" when there is no message.
            _discountState.value = try {
                if (response?.data != null)
                    DiscountsStates.ViewProducts(response.data!!)
                else DiscountsStates.Error(response?.message ?: "error")
            } catch (e: Exception) {
                DiscountsStates.Error(e.localizedMessage)
            }
        }
    }

    private fun storeDiscount(request: AddNewDiscount,action: ProductAction) {
        _discountState.value = DiscountsStates.Loading
        viewModelScope.launch {
            val response = storeDiscountUseCase.invoke(request,action)
            _discountState.value = try {
                // Data is cast to Discount?, and any non-null discount counts as success. The
                // stored discount itself is not published, only Success.
                if (response?.data as Discount? != null)
                    DiscountsStates.Success
                else DiscountsStates.Error(response?.message ?: "error")
            } catch (e: Exception) {
                DiscountsStates.Error(e.localizedMessage)
            }
        }
    }

    /**
     * This follows the same Loading, call, then ViewShops or Error sequence as the other fetch
     * handlers.
     */
    private fun getShopsByOwnerId(ownerId: Int) {
        _discountState.value = DiscountsStates.Loading
        viewModelScope.launch {
            val response = getShopsByOwnerIdUseCase.invoke(ownerId)
            _discountState.value = try {
                if (response?.data != null)
                    DiscountsStates.ViewShops(response.data)
                else DiscountsStates.Error(response?.message ?: "error")
            } catch (e: Exception) {
                DiscountsStates.Error(e.localizedMessage)
            }
        }
    }

    /**
     * Takes no input, and the owner list it publishes as ViewOwners is typically what later drives
     * the shop and product lookups.
     */
    private fun getOwners() {
        _discountState.value = DiscountsStates.Loading
        viewModelScope.launch {
            val response = getOwnersUseCase.invoke()
            _discountState.value = try {
                if (response?.data != null)
                    DiscountsStates.ViewOwners(response.data)
                else DiscountsStates.Error(response?.message ?: "error")
            } catch (e: Exception) {
                DiscountsStates.Error(e.localizedMessage)
            }
        }
    }

    private fun getDiscountDetails(discountId: Int) {
        _discountState.value = DiscountsStates.Loading
        viewModelScope.launch {
            val response = getDiscountDetailsUseCase.invoke(discountId)
            _discountState.value = try {
                // A message containing server_error wins over any data. For example, message
                // "server_error: timeout" with a non-null discount still yields ServerError.
                if (response?.message?.contains("server_error") == true)
                    DiscountsStates.ServerError(response.message!!)
                else if (response?.data as Discount? != null)
                    DiscountsStates.ViewDiscountDetails(response.data)
                else DiscountsStates.Error(response?.message ?: "error")
            } catch (e: Exception) {
                DiscountsStates.Error(e.localizedMessage)
            }
        }
    }

    private fun setStatus(discountId: Int) {
        // No Loading is published here, so the current screen state stays until the status result
        // arrives. Success resets the state to Idle rather than to a result state.
        viewModelScope.launch {
            val response = setDiscountStatusUseCase.invoke(discountId)
            _discountState.value = try {
                if (response?.data as Discount? != null)
                    DiscountsStates.Idle
                else DiscountsStates.StatusError(response?.message ?: "error",discountId)
            } catch (e: Exception) {
                DiscountsStates.StatusError(e.localizedMessage, discountId)
            }
        }
    }
}
