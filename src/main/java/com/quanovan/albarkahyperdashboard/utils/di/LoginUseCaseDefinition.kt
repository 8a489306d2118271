/*
 * Koin definition that builds LoginUseCase from one dependency resolved through get().
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.auth.usecases.LoginUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LoginUseCaseDefinition: Scope.(ParametersHolder) -> LoginUseCase = {
    LoginUseCase(get())
}
