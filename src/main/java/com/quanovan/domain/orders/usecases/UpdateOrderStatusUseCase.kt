/*
 * Sends an order id to the repository's status update and returns its result.
 */
package com.quanovan.domain.orders.usecases

import com.quanovan.domain.orders.repositories.BillsRepo

class UpdateOrderStatusUseCase(private val repo: BillsRepo) {
    suspend operator fun invoke(id: String) = repo.updateOrderStatus(id)
}
