/*
 * Builds OrdersViewModel from eight order use cases resolved in the Koin scope: filtered listing,
 * details, status lookup and update, cancel, return, and the governorate and region lists.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.albarkahyperdashboard.features.bills.viewmodels.OrdersViewModel
import com.quanovan.domain.orders.usecases.CancelOrderUseCase
import com.quanovan.domain.orders.usecases.GetGovernorates
import com.quanovan.domain.orders.usecases.GetRegions
import com.quanovan.domain.orders.usecases.OrderDetailsUseCase
import com.quanovan.domain.orders.usecases.OrderStatusUseCase
import com.quanovan.domain.orders.usecases.OrdersByFilterUseCase
import com.quanovan.domain.orders.usecases.ReturnOrderUseCase
import com.quanovan.domain.orders.usecases.UpdateOrderStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * GetGovernorates and GetRegions are resolved by class like the other use cases, even though their
 * names lack the UseCase suffix. The argument order must match the constructor.
 */
internal val OrdersViewModelDefinition: Scope.(ParametersHolder) -> OrdersViewModel = {
    OrdersViewModel(
        get<OrdersByFilterUseCase>(),
        get<OrderDetailsUseCase>(),
        get<OrderStatusUseCase>(),
        get<UpdateOrderStatusUseCase>(),
        get<CancelOrderUseCase>(),
        get<ReturnOrderUseCase>(),
        get<GetGovernorates>(),
        get<GetRegions>()
    )
}
