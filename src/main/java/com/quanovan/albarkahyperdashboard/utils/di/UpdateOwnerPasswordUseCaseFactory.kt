/*
 * Creates an UpdateOwnerPasswordUseCase around the OwnersRepo resolved from the given Koin scope.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.owner.repositories.OwnersRepo
import com.quanovan.domain.owner.usecases.UpdateOwnerPasswordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateOwnerPasswordUseCaseFactory : (Scope, ParametersHolder) -> UpdateOwnerPasswordUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateOwnerPasswordUseCase {
        // It uses the owners repo, not AuthRepo, unlike UpdatePasswordUseCse, which is built from
        // the auth repository.
        return UpdateOwnerPasswordUseCase(repo = scope.get<OwnersRepo>())
    }
}
