/*
 * Koin definition lambda for GetOwnersUseCase, whose single argument is resolved by its declared
 * type from the scope.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.storage.usecases.GetOwnersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetOwnersUseCaseDefinition: Scope.(ParametersHolder) -> GetOwnersUseCase = {
    GetOwnersUseCase(get())
}
