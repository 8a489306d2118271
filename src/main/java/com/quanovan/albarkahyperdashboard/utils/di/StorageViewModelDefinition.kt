/*
 * Builds StorageViewModel from ten storage use cases resolved in the Koin scope. They cover
 * products (listing, status, details, saving) and discounts (listing, details, saving, status),
 * along with owner and shop lookups.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.StorageViewModel
import com.quanovan.domain.storage.usecases.GetDiscountDetailsUseCase
import com.quanovan.domain.storage.usecases.GetDiscountsUseCase
import com.quanovan.domain.storage.usecases.GetOwnersUseCase
import com.quanovan.domain.storage.usecases.GetProductDetailsUseCase
import com.quanovan.domain.storage.usecases.GetProductsUseCase
import com.quanovan.domain.storage.usecases.GetShopsByOwnerIdUseCase
import com.quanovan.domain.storage.usecases.SetDiscountStatusUseCase
import com.quanovan.domain.storage.usecases.SetStatusUseCase
import com.quanovan.domain.storage.usecases.StoreDiscountUseCase
import com.quanovan.domain.storage.usecases.StoreProductUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ProductViewModelDefinition and DiscountViewModelDefinition also request several of these types;
 * GetOwnersUseCase is in all three. Changing a shared use case's registration therefore affects
 * every ViewModel that uses it. The argument order here must match the constructor.
 */
internal val StorageViewModelDefinition: Scope.(ParametersHolder) -> StorageViewModel = {
    StorageViewModel(
        get<GetProductsUseCase>(),
        get<SetStatusUseCase>(),
        get<GetProductDetailsUseCase>(),
        get<GetOwnersUseCase>(),
        get<GetShopsByOwnerIdUseCase>(),
        get<StoreProductUseCase>(),
        get<GetDiscountsUseCase>(),
        get<GetDiscountDetailsUseCase>(),
        get<StoreDiscountUseCase>(),
        get<SetDiscountStatusUseCase>()
    )
}
