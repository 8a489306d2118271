/*
 * Koin definition creating ForgetPasswordUseCse, with its sole constructor dependency looked up
 * through the scope's get().
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.auth.usecases.ForgetPasswordUseCse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ForgetPasswordUseCseDefinition: Scope.(ParametersHolder) -> ForgetPasswordUseCse = {
    ForgetPasswordUseCse(get())
}
