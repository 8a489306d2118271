/*
 * Koin definition producing OrdersByFilterUseCase, which leaves the ParametersHolder unused and
 * takes its one argument from get().
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.orders.usecases.OrdersByFilterUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OrdersByFilterUseCaseDefinition: Scope.(ParametersHolder) -> OrdersByFilterUseCase = {
    OrdersByFilterUseCase(get())
}
