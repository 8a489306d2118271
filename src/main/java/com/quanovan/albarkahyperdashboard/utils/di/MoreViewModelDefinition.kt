/*
 * Creates MoreViewModel from the language and account-setting use cases resolved in the current
 * Koin scope; any parameters passed in are not read.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.albarkahyperdashboard.features.more.viewmodels.MoreViewModel
import com.quanovan.domain.more.usecases.AccountSettingUsesCase
import com.quanovan.domain.more.usecases.LanguageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MoreViewModelDefinition: Scope.(ParametersHolder) -> MoreViewModel = {
    MoreViewModel(
        get<LanguageUseCase>(),
        get<AccountSettingUsesCase>()
    )
}
