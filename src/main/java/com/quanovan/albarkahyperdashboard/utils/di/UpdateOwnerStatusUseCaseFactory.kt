/*
 * Builds an UpdateOwnerStatusUseCase from the OwnersRepo that the Koin scope resolves.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.owner.repositories.OwnersRepo
import com.quanovan.domain.owner.usecases.UpdateOwnerStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateOwnerStatusUseCaseFactory : (Scope, ParametersHolder) -> UpdateOwnerStatusUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateOwnerStatusUseCase {
        // The repo goes in positionally as the only argument, and scope.get throws if no
        // OwnersRepo is registered.
        return UpdateOwnerStatusUseCase(scope.get<OwnersRepo>())
    }
}
