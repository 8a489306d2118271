/*
 * Supplies Koin with a GetShopsByOwnerIdUseCase, whose one constructor argument Koin resolves by
 * type from the enclosing scope.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.storage.usecases.GetShopsByOwnerIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetShopsByOwnerIdUseCaseDefinition: Scope.(ParametersHolder) -> GetShopsByOwnerIdUseCase = {
    GetShopsByOwnerIdUseCase(get())
}
