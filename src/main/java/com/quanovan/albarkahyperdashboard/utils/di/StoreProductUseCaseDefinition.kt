package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.storage.usecases.StoreProductUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for StoreProductUseCase, handing its constructor the dependency that get()
 * resolves from the scope.
 */
val StoreProductUseCaseDefinition: Scope.(ParametersHolder) -> StoreProductUseCase = {
    StoreProductUseCase(get())
}
