/*
 * Builds an OwnersByFilterUseCase for Koin, wiring in the OwnersRepo resolved from the scope.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.owner.repositories.OwnersRepo
import com.quanovan.domain.owner.usecases.OwnersByFilterUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OwnersByFilterUseCaseFactory : (Scope, ParametersHolder) -> OwnersByFilterUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OwnersByFilterUseCase {
        // Koin calls this whenever it needs a new instance, and the lookup throws if OwnersRepo is
        // unregistered.
        return OwnersByFilterUseCase(repo = scope.get<OwnersRepo>())
    }
}
