/*
 * Forwards a profile update straight to MoreRepo.updateProfileCall and returns its BaseResponse
 * unchanged; the operator invoke lets callers write useCase(request) from a coroutine.
 */
package com.quanovan.domain.more.usecases

import com.quanovan.domain.auth.models.LoginResponse
import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.more.repositories.MoreRepo
import com.quanovan.domain.more.requests.AccountSettingRequest

class AccountSettingUsesCase(private val repo: MoreRepo) {
    suspend operator  fun invoke(accountSettingRequest: AccountSettingRequest): BaseResponse<LoginResponse>{
        return repo.updateProfileCall(accountSettingRequest)
    }
}
