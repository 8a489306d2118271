/*
 * Builds an AuthViewModel by pulling each of its six auth use cases from the Koin scope it is
 * given, so the view model receives all of them ready-made.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.albarkahyperdashboard.features.auth.viewmodels.AuthViewModel
import com.quanovan.domain.auth.usecases.CheckAuthUseCase
import com.quanovan.domain.auth.usecases.DeleteAccountUseCase
import com.quanovan.domain.auth.usecases.ForgetPasswordUseCse
import com.quanovan.domain.auth.usecases.LoginUseCase
import com.quanovan.domain.auth.usecases.LogoutUseCase
import com.quanovan.domain.auth.usecases.UpdatePasswordUseCse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthViewModelFactory : (Scope, ParametersHolder) -> AuthViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthViewModel {
        // Each scope.get call resolves one use case by type alone; if any of the six has no
        // definition in the scope, Koin throws and no view model is built, so every one must be
        // registered.
        return AuthViewModel(
            loginUseCase = scope.get<LoginUseCase>(),
            forgetPasswordUseCse = scope.get<ForgetPasswordUseCse>(),
            updatePasswordUseCse = scope.get<UpdatePasswordUseCse>(),
            logoutUseCase = scope.get<LogoutUseCase>(),
            deleteAccountUseCase = scope.get<DeleteAccountUseCase>(),
            checkAuthUseCase = scope.get<CheckAuthUseCase>(),
        )
    }
}
