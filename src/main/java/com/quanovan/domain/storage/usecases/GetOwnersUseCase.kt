/*
 * Fetches owners by delegating to StorageRepo.getOwners, with no arguments or extra processing.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.storage.repositories.StorageRepo

class GetOwnersUseCase(
    private val storageRepo: StorageRepo
) {
    suspend operator fun invoke() = storageRepo.getOwners()
}
