/*
 * Invoking forwards the password change request to AuthRepo.updatePasswordResetCall; the returned
 * payload may be null.
 */
package com.quanovan.domain.auth.usecases

import com.quanovan.domain.auth.repositories.AuthRepo
import com.quanovan.domain.auth.requests.UpdatePasswordRequest

class UpdatePasswordUseCse(private val repo: AuthRepo) {
    suspend operator fun invoke(request: UpdatePasswordRequest)= repo.updatePasswordResetCall(request)
}
