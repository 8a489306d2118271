/*
 * Produces a DeleteAccountUseCase from the scope's AuthRepo, matching the (Scope,
 * ParametersHolder) shape Koin uses for definitions.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.auth.repositories.AuthRepo
import com.quanovan.domain.auth.usecases.DeleteAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAccountUseCaseFactory : (Scope, ParametersHolder) -> DeleteAccountUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteAccountUseCase {
        // The repo is passed positionally, as the constructor's first argument.
        return DeleteAccountUseCase(scope.get<AuthRepo>())
    }
}
