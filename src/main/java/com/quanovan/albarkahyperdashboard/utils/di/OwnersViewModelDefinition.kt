/*
 * Wires OwnersViewModel with six owner use cases from the Koin scope: filtered listing, creation,
 * password, status and profile updates, and detail lookup.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.albarkahyperdashboard.features.owner.viewmodels.OwnersViewModel
import com.quanovan.domain.owner.usecases.CreateOwnerUseCase
import com.quanovan.domain.owner.usecases.OwnerDetailsUseCase
import com.quanovan.domain.owner.usecases.OwnersByFilterUseCase
import com.quanovan.domain.owner.usecases.UpdateOwnerPasswordUseCase
import com.quanovan.domain.owner.usecases.UpdateOwnerStatusUseCase
import com.quanovan.domain.owner.usecases.UpdateOwnerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each run of this lambda constructs a new OwnersViewModel. Whether the injected use cases are
 * shared between instances depends on how they are registered.
 */
internal val OwnersViewModelDefinition: Scope.(ParametersHolder) -> OwnersViewModel = {
    OwnersViewModel(
        get<OwnersByFilterUseCase>(),
        get<CreateOwnerUseCase>(),
        get<UpdateOwnerPasswordUseCase>(),
        get<UpdateOwnerStatusUseCase>(),
        get<UpdateOwnerUseCase>(),
        get<OwnerDetailsUseCase>()
    )
}
