/*
 * Fetches the subcategories of one category by forwarding catId to StorageRepo.getSubCategories.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.storage.repositories.StorageRepo

class GetSubCategoriesUseCase(
    private val storageRepo: StorageRepo
) {
    suspend operator fun invoke(catId: Int) = storageRepo.getSubCategories(catId)
}
