/*
 * Creates an owner by passing the request straight to the repository and returning its result.
 */
package com.quanovan.domain.owner.usecases

import com.quanovan.domain.owner.repositories.OwnersRepo
import com.quanovan.domain.owner.requests.OwnerRequest

class CreateOwnerUseCase (private val repo : OwnersRepo) {

    suspend operator fun invoke(request: OwnerRequest) = repo.createOwner(request)

}
