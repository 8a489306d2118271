/*
 * A closed set of states that one screen-level observer can switch over exhaustively, each
 * carrying only the payload it needs: nothing for the progress and outcome states, a message for
 * the errors, or a list or single discount to show.
 */
package com.quanovan.albarkahyperdashboard.features.storage.states

import com.quanovan.domain.storage.models.Discount
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Product
import com.quanovan.domain.storage.models.Shop

sealed class DiscountsStates {
    object Idle : DiscountsStates()
    object Loading : DiscountsStates()
    object Pagination : DiscountsStates()
    data class Error(val error: String) : DiscountsStates()
    /**
     * Unlike Error, this also carries the id of the discount the message belongs to.
     */
    data class StatusError(val error: String, val discountId: Int) : DiscountsStates()
    data class ServerError(val error: String) : DiscountsStates()
    data class ViewDiscounts(val discounts: List<Discount>) : DiscountsStates()
    data class ViewProducts(val products: ArrayList<Product>) : DiscountsStates()
    /**
     * The list may be null here and in ViewOwners, unlike ViewProducts.
     */
    data class ViewShops(val shops: ArrayList<Shop>?) : DiscountsStates()
    data class ViewOwners(val owners: ArrayList<Owner>?) : DiscountsStates()
    data class ViewDiscountDetails(val discount: Discount?) : DiscountsStates()
    object Success : DiscountsStates()
}
