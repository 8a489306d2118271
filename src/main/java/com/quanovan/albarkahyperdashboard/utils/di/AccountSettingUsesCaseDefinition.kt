/*
 * Koin definition that builds an AccountSettingUsesCase, resolving its one constructor argument
 * from the current scope.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.more.usecases.AccountSettingUsesCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AccountSettingUsesCaseDefinition: Scope.(ParametersHolder) -> AccountSettingUsesCase = {
    AccountSettingUsesCase(get())
}
