/*
 * Supplies an UpdateOwnerUseCase whose repo is the OwnersRepo resolved from the passed Koin scope.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.owner.repositories.OwnersRepo
import com.quanovan.domain.owner.usecases.UpdateOwnerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateOwnerUseCaseFactory : (Scope, ParametersHolder) -> UpdateOwnerUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateOwnerUseCase {
        // Lookup is by type with no qualifier, so the default OwnersRepo definition is the one
        // injected.
        return UpdateOwnerUseCase(repo = scope.get<OwnersRepo>())
    }
}
