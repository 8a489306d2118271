/*
 * Invoking passes the email request unchanged to AuthRepo.forgetPasswordEmailCall and returns its
 * BaseResponse.
 */
package com.quanovan.domain.auth.usecases

import com.quanovan.domain.auth.repositories.AuthRepo
import com.quanovan.domain.auth.requests.ForgetPasswordByEmailRequest

class ForgetPasswordUseCse(private val repo: AuthRepo) {
    suspend operator fun invoke(request: ForgetPasswordByEmailRequest) = repo.forgetPasswordEmailCall(request)
}
