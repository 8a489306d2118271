/*
 * Sealed set of states for product data: idle, loading, paging, views carrying fetched data, and
 * three kinds of failure. Because the hierarchy is sealed, a when over it can be exhaustive
 * without an else branch.
 */
package com.quanovan.albarkahyperdashboard.features.storage.states

import com.quanovan.domain.storage.enums.ProductStatusTypes
import com.quanovan.domain.storage.models.Category
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Product
import com.quanovan.domain.storage.models.Shop

sealed class ProductsStates {
    object Idle : ProductsStates()
    object Loading : ProductsStates()
    object Pagination : ProductsStates()

    /**
     * Unlike ViewProducts, these view states take nullable lists or a nullable product, so
     * receivers must handle null.
     */
    data class ViewProductDetails(
        val product: Product?
    ) : ProductsStates()

    data class ViewOwners(
        val owners: ArrayList<Owner>?
    ) : ProductsStates()

    data class ViewShops (
        val shops: ArrayList<Shop>?
    ) : ProductsStates()

    data class ViewCategories(
        val categories: ArrayList<Category>?
    ) : ProductsStates()

    data class ViewSubCategories(
        val subCategories: ArrayList<Category>?
    ) : ProductsStates()

    data class ViewProducts(val products: List<Product>): ProductsStates()

    data class Error(
        val error: String
    ) : ProductsStates()

    /**
     * Carries the product id and status type, so the failure can be tied to one product's status
     * change.
     */
    data class StatusError(
        val error: String,
        val productId: Int,
        val type: ProductStatusTypes
    ) : ProductsStates()

    data class ServerError(
        val error: String
    ) : ProductsStates()

    object Success : ProductsStates()

}
