/*
 * Turns a caller's order filter into the request body the repository expects, then fetches that
 * page of matching orders.
 */
package com.quanovan.domain.orders.usecases

import com.quanovan.domain.orders.repositories.BillsRepo
import com.quanovan.domain.orders.requests.OrdersFilterRequest
import com.quanovan.domain.orders.requests.OrdersFilterRequestBody

class OrdersByFilterUseCase(private val repo: BillsRepo) {
    /**
     * Each of the seven fields is copied one to one, while page travels outside the body as its
     * own argument.
     */
    suspend operator fun invoke(page: Int, filter: OrdersFilterRequest) =
        repo.getOrderByFilter(
            page, OrdersFilterRequestBody(
                status = filter.status,
                sort = filter.sort,
                search = filter.search,
                governorate = filter.governorate,
                regionList = filter.regionList,
                paginator = filter.paginator,
                method = filter.method,
            )
        )
}
