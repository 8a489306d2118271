/*
 * Fetches one owner's details by id through the repository.
 */
package com.quanovan.domain.owner.usecases

import com.quanovan.domain.owner.repositories.OwnersRepo

class OwnerDetailsUseCase (private val repo : OwnersRepo) {

    suspend operator fun invoke(id:String) = repo.ownerDetails(id)

}
