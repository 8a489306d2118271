/*
 * Koin definition for OrderDetailsUseCase, where get() supplies its constructor argument and fails
 * if Koin has no matching definition.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.orders.usecases.OrderDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OrderDetailsUseCaseDefinition: Scope.(ParametersHolder) -> OrderDetailsUseCase = {
    OrderDetailsUseCase(get())
}
