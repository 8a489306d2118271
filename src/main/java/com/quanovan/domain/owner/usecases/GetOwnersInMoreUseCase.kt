/*
 * Fetches owners from the repository; omitting the page passes null.
 */
package com.quanovan.domain.owner.usecases

import com.quanovan.domain.owner.repositories.OwnersRepo

class GetOwnersInMoreUseCase (private val repo : OwnersRepo) {

    suspend operator fun invoke(page:Int? = null) = repo.getOwners(page)

}
