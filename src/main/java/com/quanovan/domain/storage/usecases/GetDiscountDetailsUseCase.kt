/*
 * Fetches one discount's details by forwarding discountId unchanged to
 * StorageRepo.getDiscountDetails.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.storage.repositories.StorageRepo

class GetDiscountDetailsUseCase(
    private val storageRepo: StorageRepo
) {
    suspend operator fun invoke(discountId:Int) = storageRepo.getDiscountDetails(discountId)
}
