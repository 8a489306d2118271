/*
 * Fetches one order's details by forwarding its id to the repository.
 */
package com.quanovan.domain.orders.usecases

import com.quanovan.domain.orders.repositories.BillsRepo

class OrderDetailsUseCase(private val repo: BillsRepo) {
    suspend operator fun invoke(id: String) = repo.getOrderDetails(id)
}
