/*
 * Supplies Koin with a CreateOwnerUseCase built around the OwnersRepo found in the resolving
 * scope.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.owner.repositories.OwnersRepo
import com.quanovan.domain.owner.usecases.CreateOwnerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateOwnerUseCaseFactory : (Scope, ParametersHolder) -> CreateOwnerUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateOwnerUseCase {
        // Whether that repo is shared or fresh depends on how OwnersRepo is registered; a missing
        // registration throws.
        return CreateOwnerUseCase(repo = scope.get<OwnersRepo>())
    }
}
