/*
 * Fetches products for one owner and shop by forwarding both ids, in that order, to StorageRepo.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.storage.repositories.StorageRepo

class GetProductsByOwnerAndShopIdUseCase(
    private val storageRepo: StorageRepo
) {
    suspend operator fun invoke(ownerId: Int, shopId: Int) =
        storageRepo.getProductsByOwnerAndShopId(ownerId, shopId)
}
