/*
 * Lists the states the owners screen can show. Plain objects mark phases without data, such as
 * idle, full loading, button loading, button success and pagination. Data classes carry results:
 * owner lists, a single owner, a status string, or error text from the server or elsewhere.
 */
package com.quanovan.albarkahyperdashboard.features.owner.states

import com.quanovan.domain.storage.models.Owner

sealed class OwnersViewState {

    object Idle : OwnersViewState()

    object Loading : OwnersViewState()

    object BtnLoading : OwnersViewState()

    object BtnSuccess : OwnersViewState()

    object Pagination : OwnersViewState()

    data class ServerError(val error: String) : OwnersViewState()

    data class Error(val message: String) : OwnersViewState()

    data class OwnersByFilter(val owner: List<Owner>) : OwnersViewState()

    data class OwnerDetails(val owner: Owner) : OwnersViewState()

    data class GetOwners(val owner: List<Owner>) : OwnersViewState()

    data class OwnerStatus(val status: String) : OwnersViewState()
}
