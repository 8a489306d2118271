/*
 * Fetches product details from StorageRepo, forwarding isOwner, which is null when the caller
 * omits it.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.storage.repositories.StorageRepo

class GetProductDetailsUseCase(
    private val storageRepo: StorageRepo
){
    suspend operator fun invoke(productId: Int,isOwner:Int? = null) = storageRepo.getProductDetails(productId,isOwner)
}
