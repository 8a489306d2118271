/*
 * Provides a SetStatusUseCase wired to the StorageRepo from the Koin scope.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.storage.repositories.StorageRepo
import com.quanovan.domain.storage.usecases.SetStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetStatusUseCaseFactory : (Scope, ParametersHolder) -> SetStatusUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetStatusUseCase {
        // The repo is passed as storageRepo by name, so reordering constructor parameters does not
        // affect this call.
        return SetStatusUseCase(storageRepo = scope.get<StorageRepo>())
    }
}
