/*
 * Constructs an UpdatePasswordUseCse from the AuthRepo in the Koin scope; AuthViewModelFactory
 * resolves this use case by type when building its view model.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.auth.repositories.AuthRepo
import com.quanovan.domain.auth.usecases.UpdatePasswordUseCse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdatePasswordUseCseFactory : (Scope, ParametersHolder) -> UpdatePasswordUseCse {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdatePasswordUseCse {
        // An absent AuthRepo definition makes this lookup throw.
        return UpdatePasswordUseCse(repo = scope.get<AuthRepo>())
    }
}
