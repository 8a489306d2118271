/*
 * Forwards an id to repo.getGovernorate and returns its result.
 */
package com.quanovan.domain.orders.usecases

import com.quanovan.domain.orders.repositories.BillsRepo

class GetGovernorates(private val repo: BillsRepo) {
    suspend operator fun invoke(id: String) = repo.getGovernorate(id)
}
