/*
 * Sets a discount's active status by forwarding its id to StorageRepo.setDiscountActiveStatus.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.storage.repositories.StorageRepo

class SetDiscountStatusUseCase(private val storageRepo: StorageRepo) {
    suspend operator fun invoke(id:Int) = storageRepo.setDiscountActiveStatus(id)
}
