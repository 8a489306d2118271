/*
 * Creates a GetProductsUseCase over the StorageRepo that the given Koin scope resolves.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.storage.repositories.StorageRepo
import com.quanovan.domain.storage.usecases.GetProductsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetProductsUseCaseFactory : (Scope, ParametersHolder) -> GetProductsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetProductsUseCase {
        // It resolves the same StorageRepo type as the product-details and set-status factories,
        // so all three go through one binding.
        return GetProductsUseCase(storageRepo = scope.get<StorageRepo>())
    }
}
