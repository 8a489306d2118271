/*
 * Instantiates an OwnerDetailsUseCase backed by the OwnersRepo resolved from the supplied Koin
 * scope.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.owner.repositories.OwnersRepo
import com.quanovan.domain.owner.usecases.OwnerDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OwnerDetailsUseCaseFactory : (Scope, ParametersHolder) -> OwnerDetailsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OwnerDetailsUseCase {
        // It relies on the same OwnersRepo binding as the other owner use cases, such as create,
        // update and filter.
        return OwnerDetailsUseCase(repo = scope.get<OwnersRepo>())
    }
}
