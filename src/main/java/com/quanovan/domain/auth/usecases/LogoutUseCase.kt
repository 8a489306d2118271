/*
 * Invoking simply delegates to AuthRepo.logout and returns its response.
 */
package com.quanovan.domain.auth.usecases

import com.quanovan.domain.auth.repositories.AuthRepo

class LogoutUseCase(private val repo: AuthRepo) {
    suspend operator fun invoke() = repo.logout()
}
