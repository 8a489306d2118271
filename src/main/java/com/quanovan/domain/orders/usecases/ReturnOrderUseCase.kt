package com.quanovan.domain.orders.usecases

import com.quanovan.domain.orders.repositories.BillsRepo

class ReturnOrderUseCase(private val repo: BillsRepo) {
    /**
     * Same shape as cancelling; the reason is passed as the named reasonMessage argument.
     */
    suspend operator fun invoke(id: String,reasonMessage: String) =
        repo.returnOrder(id,reasonMessage =reasonMessage )
}
