/*
 * Gives Koin a factory for DiscountViewModel that takes six use cases from the scope: discount
 * details, status change and saving, plus owner, shop and product lookups.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.DiscountViewModel
import com.quanovan.domain.storage.usecases.GetDiscountDetailsUseCase
import com.quanovan.domain.storage.usecases.GetOwnersUseCase
import com.quanovan.domain.storage.usecases.GetProductsByOwnerAndShopIdUseCase
import com.quanovan.domain.storage.usecases.GetShopsByOwnerIdUseCase
import com.quanovan.domain.storage.usecases.SetDiscountStatusUseCase
import com.quanovan.domain.storage.usecases.StoreDiscountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each get fails if its type has no registration in the scope. All arguments are resolved before
 * the constructor runs, so a failure means no ViewModel is built.
 */
internal val DiscountViewModelDefinition: Scope.(ParametersHolder) -> DiscountViewModel = {
    DiscountViewModel(
        get<GetDiscountDetailsUseCase>(),
        get<SetDiscountStatusUseCase>(),
        get<GetOwnersUseCase>(),
        get<GetShopsByOwnerIdUseCase>(),
        get<StoreDiscountUseCase>(),
        get<GetProductsByOwnerAndShopIdUseCase>()
    )
}
