/*
 * Provides ProductViewModel with eight storage use cases from the Koin scope: product details,
 * status change, saving and image deletion, plus owner, shop, category and subcategory lookups.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.ProductViewModel
import com.quanovan.domain.storage.usecases.DeleteImagesUseCase
import com.quanovan.domain.storage.usecases.GetCategoriesUseCase
import com.quanovan.domain.storage.usecases.GetOwnersUseCase
import com.quanovan.domain.storage.usecases.GetProductDetailsUseCase
import com.quanovan.domain.storage.usecases.GetShopsByOwnerIdUseCase
import com.quanovan.domain.storage.usecases.GetSubCategoriesUseCase
import com.quanovan.domain.storage.usecases.SetStatusUseCase
import com.quanovan.domain.storage.usecases.StoreProductUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional, so a new constructor dependency needs a matching get call in the same
 * position here. The ParametersHolder is not used.
 */
internal val ProductViewModelDefinition: Scope.(ParametersHolder) -> ProductViewModel = {
    ProductViewModel(
        get<GetProductDetailsUseCase>(),
        get<SetStatusUseCase>(),
        get<GetOwnersUseCase>(),
        get<GetShopsByOwnerIdUseCase>(),
        get<GetCategoriesUseCase>(),
        get<GetSubCategoriesUseCase>(),
        get<StoreProductUseCase>(),
        get<DeleteImagesUseCase>()
    )
}
