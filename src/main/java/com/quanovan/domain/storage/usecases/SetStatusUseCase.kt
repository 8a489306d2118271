/*
 * Routes a product status change by type: Active calls setActiveStatus and Wanted calls
 * setWantedStatus, each with the same id.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.storage.enums.ProductStatusTypes
import com.quanovan.domain.storage.repositories.StorageRepo

class SetStatusUseCase(private val storageRepo: StorageRepo) {
    suspend operator fun invoke(id:Int,type: ProductStatusTypes) = when(type){
        ProductStatusTypes.Active -> storageRepo.setActiveStatus(id)
        ProductStatusTypes.Wanted -> storageRepo.setWantedStatus(id)
    }
}
