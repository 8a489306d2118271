/*
 * Exposes AuthRepo.checkAuth as a callable, suspending use case with no parameters.
 */
package com.quanovan.domain.auth.usecases

import com.quanovan.domain.auth.repositories.AuthRepo

class CheckAuthUseCase(private val repo: AuthRepo) {
    suspend operator fun invoke() = repo.checkAuth()
}
