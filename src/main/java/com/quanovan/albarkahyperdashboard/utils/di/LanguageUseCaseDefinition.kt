/*
 * Creates a LanguageUseCase for Koin, passing the one dependency that get() resolves from the
 * scope.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.more.usecases.LanguageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LanguageUseCaseDefinition: Scope.(ParametersHolder) -> LanguageUseCase = {
    LanguageUseCase(get())
}
