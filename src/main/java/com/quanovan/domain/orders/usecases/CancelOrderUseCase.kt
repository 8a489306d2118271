/*
 * Passes an order id and reason straight to the repository's cancel call.
 */
package com.quanovan.domain.orders.usecases

import com.quanovan.domain.orders.repositories.BillsRepo

class CancelOrderUseCase(private val repo: BillsRepo) {
    suspend operator fun invoke(id: String, reasonMessage: String) =
        repo.cancelOrder(id, reasonMessage)
}
