/*
 * Passes a password change request unchanged to the repository and returns whatever the repository
 * returns.
 */
package com.quanovan.domain.owner.usecases

import com.quanovan.domain.owner.repositories.OwnersRepo
import com.quanovan.domain.owner.requests.UpdateOwnerPasswordRequest

class UpdateOwnerPasswordUseCase (private val repo : OwnersRepo) {

    suspend operator fun invoke(request: UpdateOwnerPasswordRequest) = repo.updateOwnerPassword(request)

}
