/*
 * Declares the suspending owner operations a data layer must supply: listing, detail lookup,
 * filtered paging, and create, update, status and password changes. Every call wraps its result in
 * BaseResponse.
 */
package com.quanovan.domain.owner.repositories

import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.owner.requests.OwnerFilterRequestBody
import com.quanovan.domain.owner.requests.OwnerRequest
import com.quanovan.domain.owner.requests.UpdateOwnerPasswordRequest
import com.quanovan.domain.storage.models.Owner

interface OwnersRepo {

    /**
     * Omitting page passes null, which leaves paging to the implementation.
     */
    suspend fun getOwners(page: Int? = null): BaseResponse<List<Owner>>

    suspend fun ownerDetails(id: String): BaseResponse<Owner>

    /**
     * Unlike getOwners, page is required here and is sent beside the filter body.
     */
    suspend fun ownersByFilter(page: Int, filter: OwnerFilterRequestBody): BaseResponse<List<Owner>>

    /**
     * The data of these four calls is Any?, since no caller reads it.
     */
    suspend fun updateOwner(id: String, request: OwnerRequest): BaseResponse<Any?>

    suspend fun updateOwnerStatus(id: String): BaseResponse<Any?>

    suspend fun createOwner(request: OwnerRequest): BaseResponse<Any?>

    suspend fun updateOwnerPassword(request: UpdateOwnerPasswordRequest): BaseResponse<Any?>
}
