/*
 * Builds a GetOwnersInMoreUseCase for Koin, handing it the OwnersRepo resolved from the current
 * scope.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.owner.repositories.OwnersRepo
import com.quanovan.domain.owner.usecases.GetOwnersInMoreUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetOwnersInMoreUseCaseFactory : (Scope, ParametersHolder) -> GetOwnersInMoreUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetOwnersInMoreUseCase {
        // Koin throws at this lookup if no OwnersRepo is defined, so that binding must exist
        // before this use case is requested.
        return GetOwnersInMoreUseCase(repo = scope.get<OwnersRepo>())
    }
}
