/*
 * Invoking forwards the login request and user type unchanged to AuthRepo.login, returning its
 * wrapped LoginResponse.
 */
package com.quanovan.domain.auth.usecases

import com.quanovan.domain.auth.repositories.AuthRepo
import com.quanovan.domain.auth.requests.LoginRequest

class LoginUseCase(private val repo: AuthRepo) {
    suspend operator fun invoke(loginRequest: LoginRequest, userType: String) =
        repo.login(loginRequest, userType)
}
