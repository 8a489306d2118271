/*
 * Asks the repository for order statuses and takes no arguments.
 */
package com.quanovan.domain.orders.usecases

import com.quanovan.domain.orders.repositories.BillsRepo

class OrderStatusUseCase(private val repo: BillsRepo) {
    suspend operator fun invoke() = repo.getOrdersStatus()
}
