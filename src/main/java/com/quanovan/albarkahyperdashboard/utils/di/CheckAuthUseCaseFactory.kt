/*
 * Creates a CheckAuthUseCase wired to whatever AuthRepo the Koin scope provides.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.auth.repositories.AuthRepo
import com.quanovan.domain.auth.usecases.CheckAuthUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckAuthUseCaseFactory : (Scope, ParametersHolder) -> CheckAuthUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckAuthUseCase {
        // The repo is looked up by type on each call, and Koin throws here if no AuthRepo is
        // registered.
        return CheckAuthUseCase(repo = scope.get<AuthRepo>())
    }
}
