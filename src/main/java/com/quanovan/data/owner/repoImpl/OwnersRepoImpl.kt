/*
 * Implements the owner repository by forwarding each call to the EndPoints Retrofit API and
 * turning the result into a BaseResponse. Every method reads the current user type from
 * SharedPreferencesManager at call time and passes it as the path prefix. It then hands the
 * Response to baseResponse. Any exception thrown along the way goes to handleServerExceptions
 * instead, so callers receive a BaseResponse rather than an exception. The API proxy is built
 * once, when the instance is created.
 */
package com.quanovan.data.owner.repoImpl

import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.common.RetrofitBuilder
import com.quanovan.data.owner.remote.EndPoints
import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.common.RepositoryResponse
import com.quanovan.domain.owner.repositories.OwnersRepo
import com.quanovan.domain.owner.requests.OwnerFilterRequestBody
import com.quanovan.domain.owner.requests.OwnerRequest
import com.quanovan.domain.owner.requests.UpdateOwnerPasswordRequest
import com.quanovan.domain.storage.models.Owner

class OwnersRepoImpl(
    private val retrofitBuilder: RetrofitBuilder,
    private val sharedPreferencesManager: SharedPreferencesManager
) : OwnersRepo, RepositoryResponse {

    /**
     * Built once at construction. If start() returns null, api stays null for the life of this
     * instance, and no method here will send a request.
     */
    private val api: EndPoints? = retrofitBuilder.start()?.create(EndPoints::class.java)

    /**
     * A null page is forwarded unchanged, so the request carries no page parameter.
     */
    override suspend fun getOwners(page: Int?): BaseResponse<List<Owner>> {
        return try {
            // run is not a safe call, so baseResponse still runs when api is null and receives
            // null instead of a Response.
            api?.getOwners(
                userType = sharedPreferencesManager.getUserType(),
                page = page
            ).run { baseResponse(this) }
        } catch (e: Exception) {
            // This catches failures thrown by the suspend call, such as network or conversion
            // errors. RepositoryResponse supplies the mapping to a BaseResponse.
            handleServerExceptions(e)
        }
    }

    override suspend fun ownersByFilter(
        page: Int,
        filter: OwnerFilterRequestBody
    ): BaseResponse<List<Owner>> {
        return try {
            // The filter object is split: paginator becomes one form field, and the search map
            // expands into one form field per entry.
            api?.ownersByFilter(
                userType = sharedPreferencesManager.getUserType(),
                page = page,
                paginator = filter.paginator,
                filter = filter.search
            ).run { baseResponse(this) }
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun createOwner(request: OwnerRequest): BaseResponse<Any?> {
        return try {
            api?.createOwner(
                userType = sharedPreferencesManager.getUserType(),
                request = request
            ).run { baseResponse(this) }
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun ownerDetails(id: String): BaseResponse<Owner> {
        return try {
            api?.ownerDetails(
                userType = sharedPreferencesManager.getUserType(),
                id = id
            ).run { baseResponse(this) }
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    /**
     * The user type is read again on each call rather than cached, so a changed stored value takes
     * effect on the next request.
     */
    override suspend fun updateOwnerStatus(id: String): BaseResponse<Any?> {
        return try {
            api?.updateOwnerStatus(
                userType = sharedPreferencesManager.getUserType(),
                id = id
            ).run { baseResponse(this) }
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun updateOwner(id: String, request: OwnerRequest): BaseResponse<Any?> {
        return try {
            api?.updateOwner(
                userType = sharedPreferencesManager.getUserType(),
                id = id,
                request = request
            ).run { baseResponse(this) }
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun updateOwnerPassword(request: UpdateOwnerPasswordRequest): BaseResponse<Any?> {
        return try {
            api?.updateOwnerPassword(
                userType = sharedPreferencesManager.getUserType(),
                request = request
            ).run { baseResponse(this) }
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }
}
