/*
 * Passes governorate id then country id to the repository's region lookup.
 */
package com.quanovan.domain.orders.usecases

import com.quanovan.domain.orders.repositories.BillsRepo

class GetRegions(private val repo: BillsRepo) {
    suspend operator fun invoke(governorateId: String, countryId: String) = repo.getRegionsByGovernorate(governorateId, countryId)
}
