/*
 * Lists the actions the owners screen can send. Each subclass carries only the arguments its
 * operation needs: a page number, an owner id, a request body or a combination of these.
 */
package com.quanovan.albarkahyperdashboard.features.owner.intents

import com.quanovan.domain.owner.requests.OwnerFilterRequest
import com.quanovan.domain.owner.requests.OwnerRequest

sealed class OwnersIntent {

    /**
     * Filtering carries a page as well as the filter request, the same as the plain owner list.
     */
    data class OwnersFilter(val page: Int,val request: OwnerFilterRequest) : OwnersIntent()

    data class GetOwners(val page: Int) : OwnersIntent()

    data class GetOwnerDetails(val id: String) : OwnersIntent()

    data class ChangeOwnerStatus(val id: String) : OwnersIntent()

    data class UpdateOwner(val id: String, val request: OwnerRequest) : OwnersIntent()

    data class CreateOwner(val request: OwnerRequest) : OwnersIntent()
}
