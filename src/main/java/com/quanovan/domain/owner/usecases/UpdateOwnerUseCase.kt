/*
 * Updates the owner with the given id using the request's fields, delegating to the repository.
 */
package com.quanovan.domain.owner.usecases

import com.quanovan.domain.owner.repositories.OwnersRepo
import com.quanovan.domain.owner.requests.OwnerRequest

class UpdateOwnerUseCase (private val repo : OwnersRepo) {

    suspend operator fun invoke(id: String, request : OwnerRequest) = repo.updateOwner(id , request)

}
