/*
 * Builds ReportsViewModel from three use cases resolved in the Koin scope: an owner-domain owners
 * use case, the storage shop-by-owner lookup, and the reports use case.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.albarkahyperdashboard.features.reports.viewmodels.ReportsViewModel
import com.quanovan.domain.owner.usecases.GetOwnersInMoreUseCase
import com.quanovan.domain.reports.usecases.GetReportsUseCase
import com.quanovan.domain.storage.usecases.GetShopsByOwnerIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ReportsViewModelDefinition: Scope.(ParametersHolder) -> ReportsViewModel = {
    ReportsViewModel(
        get<GetOwnersInMoreUseCase>(),
        get<GetShopsByOwnerIdUseCase>(),
        get<GetReportsUseCase>()
    )
}
