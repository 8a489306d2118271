/*
 * Fetches a page of products: page passes through, and the filter's sort, search, paginator and
 * isOwner are copied into a ProductsFilterRequestBody for StorageRepo.getProducts.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.storage.repositories.StorageRepo
import com.quanovan.domain.storage.requests.ProductsFilter
import com.quanovan.domain.storage.requests.ProductsFilterRequestBody

class GetProductsUseCase(
    private val storageRepo: StorageRepo
) {
    suspend operator fun invoke(page:Int,filter: ProductsFilter) =
        storageRepo.getProducts(
            page,
            ProductsFilterRequestBody(filter.sort,filter.search,filter.paginator,filter.isOwner)
        )
}
