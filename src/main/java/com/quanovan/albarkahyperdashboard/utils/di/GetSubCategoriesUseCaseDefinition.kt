/*
 * Koin definition for GetSubCategoriesUseCase, whose constructor dependency comes from get() and
 * so must have a Koin definition of its own.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.storage.usecases.GetSubCategoriesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetSubCategoriesUseCaseDefinition: Scope.(ParametersHolder) -> GetSubCategoriesUseCase = {
    GetSubCategoriesUseCase(get())
}
