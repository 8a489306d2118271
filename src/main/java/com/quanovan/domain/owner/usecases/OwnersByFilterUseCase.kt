/*
 * Queries owners by filter: the page goes through as a separate argument, and the filter is
 * rebuilt as a body carrying only its search and paginator.
 */
package com.quanovan.domain.owner.usecases

import com.quanovan.domain.owner.repositories.OwnersRepo
import com.quanovan.domain.owner.requests.OwnerFilterRequest
import com.quanovan.domain.owner.requests.OwnerFilterRequestBody

class OwnersByFilterUseCase (private val repo: OwnersRepo) {

    suspend operator fun invoke(
        page: Int,
        filter: OwnerFilterRequest
    ) = repo.ownersByFilter(
        page,
        OwnerFilterRequestBody(
            filter.search,
            filter.paginator
        )
    )

}
