/*
 * Constructs a GetProductDetailsUseCase whose storageRepo is the StorageRepo resolved from the
 * Koin scope passed in.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.storage.repositories.StorageRepo
import com.quanovan.domain.storage.usecases.GetProductDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetProductDetailsUseCaseFactory : (Scope, ParametersHolder) -> GetProductDetailsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetProductDetailsUseCase {
        // The lookup is by type with no qualifier, so it picks the unqualified StorageRepo
        // definition.
        return GetProductDetailsUseCase(storageRepo = scope.get<StorageRepo>())
    }
}
