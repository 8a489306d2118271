/*
 * Fetches categories by delegating to StorageRepo.getCategories, with no arguments or extra
 * processing.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.storage.repositories.StorageRepo

class GetCategoriesUseCase(
    private val storageRepo: StorageRepo
) {
    suspend operator fun invoke() = storageRepo.getCategories()
}
