/*
 * Saves a discount: ProductAction.Add calls storeDiscount, and every other action calls
 * updateDiscount, both with the same AddNewDiscount request.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.storage.enums.ProductAction
import com.quanovan.domain.storage.repositories.StorageRepo
import com.quanovan.domain.storage.requests.AddNewDiscount

class StoreDiscountUseCase(
    private val storageRepo: StorageRepo
) {
    suspend operator fun invoke(request: AddNewDiscount, productAction: ProductAction) = if (productAction == ProductAction.Add)
        storageRepo.storeDiscount(request) else storageRepo.updateDiscount(request)
}
