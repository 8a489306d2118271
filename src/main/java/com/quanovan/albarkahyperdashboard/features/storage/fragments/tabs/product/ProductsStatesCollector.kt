/*
 * Turns each ProductsStates value emitted by the view model into UI changes on ProductsFragment.
 * Every emission first hides the loading view, message layout and paging indicator, so at most the
 * indicator for the current state is shown again. A status error also undoes the toggled flag on
 * the affected row in the fragment's adapter.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product

import android.util.Log
import android.view.View
import com.quanovan.albarkahyperdashboard.features.storage.states.ProductsStates
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.domain.storage.enums.ProductStatusTypes
import com.quanovan.resources.R
import kotlinx.coroutines.flow.FlowCollector

class ProductsStatesCollector(private val fragment: ProductsFragment) : FlowCollector<ProductsStates> {

    @Suppress("NAME_SHADOWING")
    override suspend fun emit(states: ProductsStates) {
        // Clearing these before the when means states with no branch of their own still leave no
        // stale indicator visible.
        fragment.binding.loading.root.visibility = View.GONE
        fragment.binding.msgLayout.root.visibility = View.GONE
        fragment.binding.pagingLoadingImg.visibility = View.GONE

        when(states) {
            // Loading State
            is ProductsStates.Loading -> {
                fragment.binding.rvProducts.visibility = View.GONE
                fragment.binding.loading.root.visibility = View.VISIBLE
            }

            // Product Status Error
            is ProductsStates.StatusError -> {
                Helper.showErrorDialog(fragment.requireContext(), states.error)
                // The row is found by productId; a null list or a missing id leaves the adapter
                // unchanged.
                val index = fragment.productsAdapter.products?.indexOfFirst { it.productId == states.productId }
                if (index != null && index != -1) {
                    // Active flips status and any other type flips wanted, undoing the row's
                    // toggle; notifyItemChanged then redraws only that row.
                    if (states.type == ProductStatusTypes.Active) {
                        fragment.productsAdapter.products?.get(index)?.status = !fragment.productsAdapter.products?.get(index)?.status!!
                    }else {
                        fragment.productsAdapter.products?.get(index)?.wanted = !fragment.productsAdapter.products?.get(index)?.wanted!!
                    }
                    fragment.productsAdapter.notifyItemChanged(index)
                }
            }

            // View products data
            is ProductsStates.ViewProducts -> {
                Log.d("ptime", "appendProducts: 2- ${System.currentTimeMillis()}")
                fragment.renderProducts(states.products)
            }

            // API Error
            is ProductsStates.Error -> {
                // Errors whose text contains "Unauthorized" get no dialog here.
                if (!states.error.contains("Unauthorized")) {
                    Helper.showErrorDialog(fragment.requireContext(), states.error)
                }
            }

            // Server Error
            is ProductsStates.ServerError -> {
                // Server errors hide the list and show the error text with the error animation.
                fragment.setMsgLayout(states.error,R.raw.lottie_error)
            }

            // Pagination Loading
            is ProductsStates.Pagination -> {
                // The paging indicator appears while the current list stays visible.
                fragment.binding.pagingLoadingImg.visibility = View.VISIBLE
            }

            else -> {

            }
        }
    }

}
