/*
 * Builds OrderStatusUseCase within a Koin scope, injecting the single dependency whose type get()
 * infers from the constructor.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.orders.usecases.OrderStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OrderStatusUseCaseDefinition: Scope.(ParametersHolder) -> OrderStatusUseCase = {
    OrderStatusUseCase(get())
}
