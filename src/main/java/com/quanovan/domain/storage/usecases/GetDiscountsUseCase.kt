/*
 * Fetches a page of discounts: page passes through, and the filter's sort, search and paginator
 * are copied into a ProductsFilterRequestBody, leaving isOwner out.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.storage.repositories.StorageRepo
import com.quanovan.domain.storage.requests.ProductsFilter
import com.quanovan.domain.storage.requests.ProductsFilterRequestBody

class GetDiscountsUseCase(
    private val storageRepo: StorageRepo
) {
    suspend operator fun invoke(page:Int,filter: ProductsFilter) =
        storageRepo.getDiscounts(
            page,
            ProductsFilterRequestBody(filter.sort,filter.search,filter.paginator)
        )
}
