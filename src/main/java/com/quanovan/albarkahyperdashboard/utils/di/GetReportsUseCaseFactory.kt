/*
 * Gives Koin a way to build a GetReportsUseCase from the ReportsRepo available in the resolving
 * scope.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.reports.repositories.ReportsRepo
import com.quanovan.domain.reports.usecases.GetReportsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetReportsUseCaseFactory : (Scope, ParametersHolder) -> GetReportsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetReportsUseCase {
        // A missing ReportsRepo definition makes this get call throw.
        return GetReportsUseCase(repo = scope.get<ReportsRepo>())
    }
}
