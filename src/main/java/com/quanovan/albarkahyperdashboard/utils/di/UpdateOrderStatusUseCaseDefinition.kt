package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.orders.usecases.UpdateOrderStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for UpdateOrderStatusUseCase, whose one constructor argument is resolved by type
 * from the enclosing scope.
 */
val UpdateOrderStatusUseCaseDefinition: Scope.(ParametersHolder) -> UpdateOrderStatusUseCase = {
    UpdateOrderStatusUseCase(get())
}
