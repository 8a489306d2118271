/*
 * Registers Koin singletons for a private SharedPreferences file named albarkaDashboard and a
 * SharedPreferencesManager.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import android.content.Context
import com.quanovan.data.auth.local.SharedPreferencesManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

val SharedPreferenceModuleBlock: Module.() -> Unit = {
    single {
        androidContext().getSharedPreferences(
            "albarkaDashboard",
            Context.MODE_PRIVATE
        )
    }
    single {
        // get() resolves the manager's constructor argument by type when Koin first creates this
        // singleton.
        SharedPreferencesManager(get())
    }
}
