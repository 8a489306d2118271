/*
 * Builds a GetCategoriesUseCase for Koin, where get() fills its one constructor parameter by type
 * from the scope.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.storage.usecases.GetCategoriesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetCategoriesUseCaseDefinition: Scope.(ParametersHolder) -> GetCategoriesUseCase = {
    GetCategoriesUseCase(get())
}
