/*
 * Deletes images by passing the DeleteImageRequest unchanged to StorageRepo.deleteImages and
 * returning its result.
 */
package com.quanovan.domain.storage.usecases

import com.quanovan.domain.orders.requests.DeleteImageRequest
import com.quanovan.domain.storage.repositories.StorageRepo

class DeleteImagesUseCase(
    private val storageRepo: StorageRepo
) {
    suspend operator fun invoke(
        request: DeleteImageRequest
    ) = storageRepo.deleteImages(request)

}
