/*
 * Fetches an owner's shops by forwarding ownerId to StorageRepo.getShops and returning its result.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.storage.repositories.StorageRepo

class GetShopsByOwnerIdUseCase(
    private val storageRepo: StorageRepo
) {
    suspend operator fun invoke(ownerId: Int) = storageRepo.getShops(ownerId)
}
