/*
 * Turns intents sent by the screen into product-related use case calls and publishes each outcome
 * as one ProductsStates value. The screen sends ProductIntent objects into productIntent. A single
 * coroutine started at construction reads them in order and hands each to a private handler. Every
 * handler except setStatus first sets Loading, then launches its own coroutine, so several calls
 * can be in flight at once and whichever finishes last decides the visible state. seconds and
 * setSeconds form a separate LiveData value that the intent handling never touches.
 */
package com.quanovan.albarkahyperdashboard.features.storage.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanovan.albarkahyperdashboard.features.storage.intents.ProductIntent
import com.quanovan.albarkahyperdashboard.features.storage.states.ProductsStates
import com.quanovan.domain.orders.requests.DeleteImageRequest
import com.quanovan.domain.storage.enums.ProductAction
import com.quanovan.domain.storage.enums.ProductStatusTypes
import com.quanovan.domain.storage.models.Product
import com.quanovan.domain.storage.requests.AddNewProduct
import com.quanovan.domain.storage.usecases.DeleteImagesUseCase
import com.quanovan.domain.storage.usecases.GetCategoriesUseCase
import com.quanovan.domain.storage.usecases.GetOwnersUseCase
import com.quanovan.domain.storage.usecases.GetProductDetailsUseCase
import com.quanovan.domain.storage.usecases.GetShopsByOwnerIdUseCase
import com.quanovan.domain.storage.usecases.GetSubCategoriesUseCase
import com.quanovan.domain.storage.usecases.SetStatusUseCase
import com.quanovan.domain.storage.usecases.StoreProductUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class ProductViewModel (
    private val getProductDetailsUseCase: GetProductDetailsUseCase,
    private val setStatusUseCase: SetStatusUseCase,
    private val getOwnersUseCase: GetOwnersUseCase,
    private val getShopsByOwnerIdUseCase: GetShopsByOwnerIdUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getSubCategoriesUseCase: GetSubCategoriesUseCase,
    private val storeProductUseCase: StoreProductUseCase,
    private val deleteImagesUseCase: DeleteImagesUseCase
):ViewModel() {
    /**
     * Unlimited capacity means send never suspends the sender. consumeAsFlow can be collected only
     * once, so handleIntent must stay the only reader.
     */
    val productIntent = Channel<ProductIntent>(Channel.UNLIMITED)
    private val mutableSeconds: MutableLiveData<Float> = MutableLiveData()
    val seconds: LiveData<Float>
        get() = mutableSeconds

    /**
     * Starts at Idle and keeps only the newest value, so a slow collector can miss a Loading that
     * a fast result replaced.
     */
    private val _productState = MutableStateFlow<ProductsStates>(ProductsStates.Idle)
    val productState: StateFlow<ProductsStates>
        get() = _productState


    /**
     * Starts the reader at construction, so intents sent at any later time are processed until
     * viewModelScope is cancelled when the view model is cleared.
     */
    init {
        handleIntent()
    }


    private fun handleIntent() {
        viewModelScope.launch {
            // Each handler returns right after launching its coroutine, so the next intent is read
            // without waiting for the previous call to finish.
            productIntent.consumeAsFlow().collect {
                when (it) {
                    is ProductIntent.GetProductDetails -> getProductDetails(it.productId)
                    is ProductIntent.SetStatus -> setStatus(it.productId, it.type)
                    is ProductIntent.GetOwners -> getOwners()
                    is ProductIntent.GetShopsByOwnerId -> getShopsByOwnerId(it.ownerId)
                    // Matched by equality rather than with is, as an intent that carries no data.
                    ProductIntent.GetCategories -> getCategories()
                    is ProductIntent.GetSubCategoriesByCatId -> getSubCategoriesByCatId(it.catId)
                    is ProductIntent.StoreUpdateProduct -> {
                        // Called directly rather than through deleteImages, so this intent removes
                        // no images.
                        storeProduct(it.request, it.action)
                    }
                    is ProductIntent.DeleteImagesAndUpdateProduct -> deleteImages(it.deleteImageRequest, it.request, it.action)
                    else -> {}
                }
            }
        }
    }

    // Deletes the images first and stores the product only when the deletion succeeded
    private fun deleteImages(deleteImagesRequest: DeleteImageRequest, request: AddNewProduct, action: ProductAction) {
        _productState.value = ProductsStates.Loading
        viewModelScope.launch {
            val result = deleteImagesUseCase.invoke(deleteImagesRequest)
            try {
                // Both non-null data and a status of exactly true are required, so a null status
                // counts as failure. On success storeProduct sets Loading again and launches a
                // second coroutine, which means this coroutine ends before the product is stored.
                if (result?.data != null && result.status == true) {
                    storeProduct(request, action)
                } else {
                    _productState.value = ProductsStates.Error(result?.message ?: "Error occurred while deleting images")
                }
            } catch (ee: Exception) {
                _productState.value = ProductsStates.Error(ee.localizedMessage)
            }
        }
    }

    private fun storeProduct(request: AddNewProduct, action: ProductAction) {
        // Success carries no payload. Any non-null data counts as stored, whatever it contains.
        _productState.value = ProductsStates.Loading
        viewModelScope.launch {
            // action is passed to the use case unchanged.
            val result = storeProductUseCase.invoke(request, action)
            _productState.value = try {
                if (result?.data != null) {
                    ProductsStates.Success
                } else {
                    ProductsStates.Error(result?.message ?: "error")
                }
            } catch (ee: Exception) {
                ProductsStates.Error(ee.localizedMessage)
            }
        }
    }

    private fun getSubCategoriesByCatId(catId: Int) {
        _productState.value = ProductsStates.Loading
        viewModelScope.launch {
            val result = getSubCategoriesUseCase.invoke(catId)
            // Any non-null data, including an empty list, becomes ViewSubCategories. A null result
            // or null data gives Error with the server message, or the text error when there is
            // none. The other fetch handlers below follow the same rule.
            _productState.value = try {
                if (result?.data != null) {
                    ProductsStates.ViewSubCategories(result.data!!)
                } else {
                    ProductsStates.Error(result?.message ?: "error")
                }
            } catch (ee: Exception) {
                ProductsStates.Error(ee.localizedMessage)
            }
        }
    }

    private fun getCategories() {
        _productState.value = ProductsStates.Loading
        viewModelScope.launch {
            val result = getCategoriesUseCase.invoke()
            _productState.value = try {
                if (result?.data != null) {
                    ProductsStates.ViewCategories(result.data!!)
                } else {
                    ProductsStates.Error(result?.message ?: "error")
                }
            } catch (ee: Exception) {
                ProductsStates.Error(ee.localizedMessage)
            }
        }
    }

    private fun getShopsByOwnerId(ownerId: Int) {
        _productState.value = ProductsStates.Loading
        viewModelScope.launch {
            val result = getShopsByOwnerIdUseCase.invoke(ownerId)
            _productState.value = try {
                if (result?.data != null) {
                    ProductsStates.ViewShops(result.data!!)
                } else {
                    ProductsStates.Error(result?.message ?: "error")
                }
            } catch (ee: Exception) {
                ProductsStates.Error(ee.localizedMessage)
            }
        }
    }

    private fun getOwners() {
        _productState.value = ProductsStates.Loading
        viewModelScope.launch {
            val result = getOwnersUseCase.invoke()
            _productState.value = try {
                if (result?.data != null) {
                    ProductsStates.ViewOwners(result.data!!)
                } else {
                    ProductsStates.Error(result?.message ?: "error")
                }
            } catch (ee: Exception) {
                ProductsStates.Error(ee.localizedMessage)
            }
        }
    }

    private fun getProductDetails(productId: Int) {
        _productState.value = ProductsStates.Loading
        viewModelScope.launch {
            val result = getProductDetailsUseCase.invoke(productId)
            _productState.value = try {
                // A message containing "server_error" is reported separately from ordinary errors
                if (result?.message?.contains("server_error") == true) {
                    ProductsStates.ServerError(result.message!!)
                } else {
                    if (result?.data != null) {
                        // The cast expects data to hold a Product. Anything else throws
                        // ClassCastException, and the catch below turns that into Error.
                        ProductsStates.ViewProductDetails(result.data as Product)
                    } else {
                        ProductsStates.Error(result?.message ?: "error")
                    }
                }
            } catch (ee: Exception) {
                ProductsStates.Error(ee.localizedMessage)
            }
        }
    }

    /**
     * Unlike the other handlers, this one sets no Loading first. Success returns the state to
     * Idle. Failure yields StatusError carrying productId and type, so the screen can tell which
     * product and which status change failed.
     */
    private fun setStatus(productId: Int, type: ProductStatusTypes) {
        viewModelScope.launch {
            val result = setStatusUseCase.invoke(productId, type)
            _productState.value = try {
                if (result?.data != null) {
                    ProductsStates.Idle
                } else {
                    ProductsStates.StatusError(result?.message ?: "error", productId, type)
                }
            } catch (ee: Exception) {
                ProductsStates.StatusError(ee.localizedMessage, productId, type)
            }
        }
    }

    /**
     * Uses value rather than postValue, so callers must be on the main thread.
     */
    fun setSeconds(sec: Float) {
        mutableSeconds.value = sec
    }
}
