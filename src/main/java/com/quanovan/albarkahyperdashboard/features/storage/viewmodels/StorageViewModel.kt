/*
 * Turns intents from two unbounded channels into StateFlow states for a product screen and a
 * discount screen. A single collector per channel dispatches each intent to a handler. Each
 * handler usually sets Loading, launches a coroutine that calls one use case, and maps the
 * response to a state. Paginated listings collect items into in-memory lists and track the next
 * page and whether more pages exist. A page-1 request clears that list and bumps a request
 * counter, so responses from an older listing are ignored.
 */
package com.quanovan.albarkahyperdashboard.features.storage.viewmodels

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanovan.albarkahyperdashboard.features.storage.intents.DiscountIntent
import com.quanovan.albarkahyperdashboard.features.storage.intents.ProductIntent
import com.quanovan.albarkahyperdashboard.features.storage.states.DiscountsStates
import com.quanovan.albarkahyperdashboard.features.storage.states.ProductsStates
import com.quanovan.domain.storage.enums.ProductAction
import com.quanovan.domain.storage.enums.ProductStatusTypes
import com.quanovan.domain.storage.models.Discount
import com.quanovan.domain.storage.models.Product
import com.quanovan.domain.storage.requests.AddNewDiscount
import com.quanovan.domain.storage.requests.AddNewProduct
import com.quanovan.domain.storage.requests.ProductsFilter
import com.quanovan.domain.storage.usecases.GetDiscountDetailsUseCase
import com.quanovan.domain.storage.usecases.GetDiscountsUseCase
import com.quanovan.domain.storage.usecases.GetOwnersUseCase
import com.quanovan.domain.storage.usecases.GetProductDetailsUseCase
import com.quanovan.domain.storage.usecases.GetProductsUseCase
import com.quanovan.domain.storage.usecases.GetShopsByOwnerIdUseCase
import com.quanovan.domain.storage.usecases.SetDiscountStatusUseCase
import com.quanovan.domain.storage.usecases.SetStatusUseCase
import com.quanovan.domain.storage.usecases.StoreDiscountUseCase
import com.quanovan.domain.storage.usecases.StoreProductUseCase

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

/**
 * Ten use cases are injected through the constructor and are the only collaborators. All work runs
 * in viewModelScope, which is cancelled when the view model is cleared.
 */
class StorageViewModel(
    private val getProductsUseCase: GetProductsUseCase,
    private val setStatusUseCase: SetStatusUseCase,
    private val getProductDetailsUseCase: GetProductDetailsUseCase,
    private val getOwnersUseCase: GetOwnersUseCase,
    private val getShopsByOwnerIdUseCase: GetShopsByOwnerIdUseCase,
    private val storeProductUseCase: StoreProductUseCase,
    private val getDiscountsUseCase: GetDiscountsUseCase,
    private val getDiscountDetailsUseCase: GetDiscountDetailsUseCase,
    private val storeDiscountUseCase: StoreDiscountUseCase,
    private val setDiscountStatusUseCase: SetDiscountStatusUseCase
) : ViewModel() {

    // ProductState
    val productIntent = Channel<ProductIntent>(Channel.UNLIMITED)

    /**
     * Shared by every product handler, and also by the owner and shop lookups sent through the
     * discount channel. Whichever coroutine finishes last decides the value.
     */
    private val _productState = MutableStateFlow<ProductsStates>(ProductsStates.Idle)
    val productState: StateFlow<ProductsStates> get() = _productState

    /**
     * Reset to false on each page-1 request, then set from the paginator of each accepted
     * response. It also decides whether the next fetch shows Pagination.
     */
    private val _hasMorePagesState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasMorePagesState: StateFlow<Boolean> get() = _hasMorePagesState

    /**
     * Holds the next page to ask for, not the last page loaded. It only advances when the response
     * reports more pages.
     */
    private val _pageState: MutableStateFlow<Int> = MutableStateFlow(1)
    val pageState: StateFlow<Int> get() = _pageState

    /**
     * Accumulates items across pages and is cleared on page 1. This same list instance is handed
     * to every ViewProducts state, so a state emitted earlier sees later appends.
     */
    private val products: MutableList<Product> = mutableListOf()

    // Counts page-1 requests, so a response from an earlier listing can be told apart.
    private var productsRequest = 0

    /**
     * Holds the filter of the most recent listing request, for any page.
     */
    private val _filterStates: MutableStateFlow<ProductsFilter?> = MutableStateFlow(null)
    val filterStates: StateFlow<ProductsFilter?> get() = _filterStates

    // DiscountState
    val discountIntent = Channel<DiscountIntent>(Channel.UNLIMITED)

    /**
     * Discount counterpart of the product state; owner and shop lookups never write here.
     */
    private val _discountState = MutableStateFlow<DiscountsStates>(DiscountsStates.Idle)
    val discountState: StateFlow<DiscountsStates> get() = _discountState

    /**
     * Reset on page 1 and refreshed from each accepted discount response's paginator.
     */
    private val _disHasMorePagesState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val disHasMorePagesState: StateFlow<Boolean> get() = _disHasMorePagesState

    /**
     * Next discount page to request; advanced only when more pages are reported.
     */
    private val _disPageState: MutableStateFlow<Int> = MutableStateFlow(1)
    val disPageState: StateFlow<Int> get() = _disPageState

    /**
     * Same instance is passed in every ViewDiscounts state and is cleared on page 1.
     */
    private val discounts: MutableList<Discount> = mutableListOf()

    // Counts page-1 requests, so a response from an earlier listing can be told apart.
    private var discountsRequest = 0

    /**
     * Discount listings reuse the product filter type.
     */
    private val _disFilterStates: MutableStateFlow<ProductsFilter?> = MutableStateFlow(null)
    val disFilterStates: StateFlow<ProductsFilter?> get() = _disFilterStates

    /**
     * Collectors start at construction. Because both channels are unbounded, intents sent before
     * or during collection are buffered rather than dropped.
     */
    init {
        handleIntent()
    }

    /**
     * One coroutine per channel handles intents strictly in arrival order. Each handler launches
     * its own coroutine, so responses can finish in any order. consumeAsFlow allows only this one
     * collection per channel.
     */
    private fun handleIntent() {
        viewModelScope.launch {
            productIntent.consumeAsFlow().collect {
                // Any intent kind not listed falls into the empty else branch and is ignored.
                when (it) {
                    is ProductIntent.GetProducts -> getProductsByFilter(it.filter, it.page)
                    is ProductIntent.SetStatus -> setStatus(it.productId, it.type)
                    is ProductIntent.GetProductDetails -> getProductDetails(it.productId, it.isOwner)
                    is ProductIntent.GetOwners -> getOwners()
                    is ProductIntent.GetShopsByOwnerId -> getShopsByOwnerId(it.ownerId)
                    is ProductIntent.StoreUpdateProduct -> storeProduct(it.request, it.action)
                    else -> {}
                }
            }
        }
        // GetOwners and GetShopsByOwnerId from the discount channel call the same functions as the
        // product channel. Their results therefore land in productState.
        viewModelScope.launch {
            discountIntent.consumeAsFlow().collect {
                when (it) {
                    is DiscountIntent.GetDiscounts -> getDiscountsByFilter(it.filter, it.page)
                    is DiscountIntent.SetStatus -> setDiscountStatus(it.discountId)
                    is DiscountIntent.GetDiscountDetails -> getDiscountDetails(it.discountId)
                    is DiscountIntent.GetOwners -> getOwners()
                    is DiscountIntent.GetShopsByOwnerId -> getShopsByOwnerId(it.ownerId)
                    is DiscountIntent.StoreUpdateDiscount -> storeDiscount(it.request, it.action)
                    else -> {}
                }
            }
        }
    }

    /**
     * Checks the response in three steps. A message containing "server_error" gives ServerError.
     * Otherwise non-null data gives ViewProductDetails. Otherwise it gives Error with the message,
     * or "error" when the message or the whole response is null.
     */
    private fun getProductDetails(productId: Int, isOwner: Int?) {
        _productState.value = ProductsStates.Loading

        viewModelScope.launch {
            getProductDetailsUseCase.invoke(productId, isOwner).also { it ->
                _productState.value = try {
                    // The server-error test runs before the data test, so a response carrying both
                    // is shown as a server error.
                    if (it?.message?.contains("server_error") == true) {
                        ProductsStates.ServerError(it.message!!)
                    } else {
                        val data = it?.data
                        if (data != null) {
                            ProductsStates.ViewProductDetails(data)
                        } else {
                            ProductsStates.Error(it?.message ?: "error")
                        }
                    }
                } catch (e: Exception) {
                    // The try wraps only the mapping of an already returned response; an exception
                    // thrown inside the use-case call is not caught here.
                    ProductsStates.Error(e.localizedMessage)
                }
            }
        }
    }

    /**
     * Only checks that data is non-null; the returned data itself is discarded and Success carries
     * nothing.
     */
    private fun storeProduct(
        request: AddNewProduct,
        action: ProductAction
    ) {
        _productState.value = ProductsStates.Loading

        viewModelScope.launch {
            storeProductUseCase.invoke(request, action).also { it ->
                _productState.value = try {
                    val data = it?.data
                    if (data != null) {
                        ProductsStates.Success
                    } else {
                        ProductsStates.Error(it?.message ?: "error")
                    }
                } catch (e: Exception) {
                    ProductsStates.Error(e.localizedMessage)
                }
            }
        }
    }

    /**
     * Shop results are published on productState whichever channel asked for them.
     */
    private fun getShopsByOwnerId(ownerId: Int) {
        _productState.value = ProductsStates.Loading

        viewModelScope.launch {
            getShopsByOwnerIdUseCase.invoke(ownerId).also { it ->
                _productState.value = try {
                    val data = it?.data
                    if (data != null) {
                        ProductsStates.ViewShops(data)
                    } else {
                        ProductsStates.Error(it?.message ?: "error")
                    }
                } catch (e: Exception) {
                    ProductsStates.Error(e.localizedMessage)
                }
            }
        }
    }

    /**
     * Owner results are published on productState whichever channel asked for them.
     */
    private fun getOwners() {
        _productState.value = ProductsStates.Loading

        viewModelScope.launch {
            getOwnersUseCase.invoke().also { it ->
                _productState.value = try {
                    val data = it?.data
                    if (data != null) {
                        ProductsStates.ViewOwners(data)
                    } else {
                        ProductsStates.Error(it?.message ?: "error")
                    }
                } catch (e: Exception) {
                    ProductsStates.Error(e.localizedMessage)
                }
            }
        }
    }

    /**
     * Unlike the other handlers it sets no Loading first. Success sets Idle, and failure sets
     * StatusError carrying the product id and status type that failed.
     */
    private fun setStatus(
        productId: Int,
        type: ProductStatusTypes
    ) {
        viewModelScope.launch {
            setStatusUseCase.invoke(productId, type).also { it ->
                _productState.value = try {
                    val data = it?.data
                    if (data != null) {
                        ProductsStates.Idle
                    } else {
                        ProductsStates.StatusError(it?.message ?: "error", productId, type)
                    }
                } catch (e: Exception) {
                    ProductsStates.StatusError(e.localizedMessage, productId, type)
                }
            }
        }
    }

    /**
     * Page 1 starts a new listing; higher pages append to it. The listing state is only published
     * if no newer page-1 request has begun by the time the response arrives.
     */
    private fun getProductsByFilter(
        filter: ProductsFilter? = null,
        page: Int = 1
    ) {
        // Stored before the request, even for later pages, so filterStates shows the latest filter
        // asked for.
        _filterStates.value = filter
        // Starting a new listing sets Loading, resets the page to 1, clears hasMorePages and the
        // list, and bumps the request counter.
        if (page == 1) {
            Log.d("ptime", "appendProducts: 0- ${System.currentTimeMillis()}")
            _productState.value = ProductsStates.Loading
            _pageState.value = page
            _hasMorePagesState.value = false
            products.clear()
            productsRequest++
        }

        // On page 1 this flag was just reset, so Pagination is skipped. On later pages Loading is
        // not set, and Pagination appears only if the last response reported more pages.
        if (hasMorePagesState.value) {
            _productState.value = ProductsStates.Pagination
        }

        // Captures the listing generation this response belongs to.
        val request = productsRequest
        viewModelScope.launch {
            // The check drops the response when a page-1 request started after this one was sent.
            // For example, a response captured with counter 3 that arrives after the counter
            // reached 4 leaves the list and all states untouched. A later page of the current
            // listing is still accepted.
            getProductsUseCase.invoke(page, filter!!).also { response ->
                if (request != productsRequest) return@also
                // A "server_error" message wins over any data, and the list and paging flags stay
                // as they were.
                _productState.value = when (response?.message?.contains("server_error") == true) {
                    true -> ProductsStates.ServerError(response.message!!)
                    else -> {
                        try {
                            if (response?.data != null) {
                                // A missing paginator counts as no more pages.
                                _hasMorePagesState.value = response.pagingator?.hasMorePages ?: false
                                if (response.pagingator?.hasMorePages == true) {
                                    // If the paginator reports currentPage 2 with more pages,
                                    // pageState becomes 3. The fallback keeps the current value
                                    // only when the paginator is null.
                                    _pageState.value =
                                        response.pagingator?.let { it.currentPage + 1 }
                                            ?: pageState.value
                                }
                                // The cast assumes the data is a MutableList of Product; a
                                // ClassCastException is turned into Error by the catch. The
                                // returned ViewProducts becomes the new state.
                                appendProducts(response.data as MutableList<Product>)
                            } else {
                                ProductsStates.Error(response?.message ?: "error")
                            }
                        } catch (e: Exception) {
                            ProductsStates.Error(e.localizedMessage)
                        }
                    }
                }
            }
        }

    }

    /**
     * Skips the add only when every incoming item is already present, judged by equals. With [A,
     * B] held and [B, C] incoming, the result is [A, B, B, C]. With [A, B] incoming, nothing is
     * added.
     */
    private fun appendProducts(data: MutableList<Product>): ProductsStates.ViewProducts {
        if (!products.containsAll(data)) {
            products.addAll(data)
        }
        Log.d("ProductsFragment", "appendProducts: 1- ${System.currentTimeMillis()}")
        // Returns a state wrapping the live list, not a copy.
        return ProductsStates.ViewProducts(products)
    }

    /**
     * Uses the same three-way mapping as product details, writing to discountState.
     */
    private fun getDiscountDetails(discountId: Int) {
        _discountState.value = DiscountsStates.Loading

        viewModelScope.launch {
            getDiscountDetailsUseCase.invoke(discountId).also { it ->
                _discountState.value = try {
                    if (it?.message?.contains("server_error") == true) {
                        DiscountsStates.ServerError(it.message!!)
                    } else {
                        val data = it?.data
                        if (data != null) {
                            DiscountsStates.ViewDiscountDetails(data)
                        } else {
                            DiscountsStates.Error(it?.message ?: "error")
                        }
                    }
                } catch (e: Exception) {
                    DiscountsStates.Error(e.localizedMessage)
                }
            }
        }
    }

    /**
     * Succeeds on non-null data only, discarding its content.
     */
    private fun storeDiscount(
        request: AddNewDiscount,
        action: ProductAction
    ) {
        _discountState.value = DiscountsStates.Loading

        viewModelScope.launch {
            storeDiscountUseCase.invoke(request, action).also { it ->
                _discountState.value = try {
                    val data = it?.data
                    if (data != null) {
                        DiscountsStates.Success
                    } else {
                        DiscountsStates.Error(it?.message ?: "error")
                    }
                } catch (e: Exception) {
                    DiscountsStates.Error(e.localizedMessage)
                }
            }
        }
    }

    /**
     * Sets no Loading first. Success returns to Idle, and failure sets StatusError with the
     * discount id.
     */
    private fun setDiscountStatus(
        discountId: Int
    ) {
        viewModelScope.launch {
            setDiscountStatusUseCase.invoke(discountId).also { it ->
                _discountState.value = try {
                    val data = it?.data
                    if (data != null) {
                        DiscountsStates.Idle
                    } else {
                        DiscountsStates.StatusError(it?.message ?: "error", discountId)
                    }
                } catch (e: Exception) {
                    DiscountsStates.StatusError(e.localizedMessage, discountId)
                }
            }
        }
    }

    /**
     * Mirrors the product listing flow on the discount fields, with its own request counter and
     * page tracking.
     */
    private fun getDiscountsByFilter(
        filter: ProductsFilter? = null,
        page: Int = 1
    ) {
        _disFilterStates.value = filter
        // Page 1 sets Loading, resets paging, clears the list and increments discountsRequest.
        if (page == 1) {
            _discountState.value = DiscountsStates.Loading
            _disPageState.value = page
            _disHasMorePagesState.value = false
            discounts.clear()
            discountsRequest++
        }

        // Pagination shows only on later pages after a response reported more pages.
        if (disHasMorePagesState.value) {
            _discountState.value = DiscountsStates.Pagination
        }

        // Responses captured under an older counter value are dropped below.
        val request = discountsRequest
        viewModelScope.launch {
            getDiscountsUseCase.invoke(page, filter!!).also {
                if (request != discountsRequest) return@also
                // A server error replaces the state without touching the list or the paging flags.
                _discountState.value = when (it?.message?.contains("server_error") == true) {
                    true -> DiscountsStates.ServerError(it.message!!)
                    else -> {
                        try {
                            if (it?.data != null) {
                                val response = it
                                // A null paginator is treated as the last page.
                                _disHasMorePagesState.value =
                                    response.pagingator?.hasMorePages ?: false
                                if (response.pagingator?.hasMorePages == true) {
                                    // Next page is currentPage + 1; for example, 1 becomes 2.
                                    _disPageState.value =
                                        response.pagingator?.let { paging -> paging.currentPage + 1 }
                                            ?: disPageState.value
                                }
                                // A failed cast to MutableList of Discount ends in Error via the
                                // catch below.
                                appendDiscounts(response.data as MutableList<Discount>)
                            } else {
                                DiscountsStates.Error(it?.message ?: "error")
                            }
                        } catch (e: Exception) {
                            DiscountsStates.Error(e.localizedMessage)
                        }
                    }
                }
            }
        }

    }

    /**
     * Appends all incoming items unless every one is already held, so a partial overlap keeps
     * duplicates.
     */
    private fun appendDiscounts(data: MutableList<Discount>): DiscountsStates.ViewDiscounts {
        if (!discounts.containsAll(data)) {
            discounts.addAll(data)
        }
        Log.d("ptime", "appendProducts: 1- ${System.currentTimeMillis()}")
        return DiscountsStates.ViewDiscounts(discounts)
    }

}
