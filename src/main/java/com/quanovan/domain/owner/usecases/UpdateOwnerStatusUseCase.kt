/*
 * Updates an owner's status by id alone; no target status is passed.
 */
package com.quanovan.domain.owner.usecases

import com.quanovan.domain.owner.repositories.OwnersRepo

class UpdateOwnerStatusUseCase (private val repo : OwnersRepo) {

    suspend operator fun invoke(id:String) = repo.updateOwnerStatus(id)

}
