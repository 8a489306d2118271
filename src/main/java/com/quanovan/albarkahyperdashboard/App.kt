/*
 * Application subclass whose onCreate runs once per process, before any activity. It registers
 * five Koin modules: shared preferences, networking, repositories, use cases and view models.
 */
package com.quanovan.albarkahyperdashboard

import android.app.Application
import com.quanovan.albarkahyperdashboard.utils.di.networkModule
import com.quanovan.albarkahyperdashboard.utils.di.repositoryModule
import com.quanovan.albarkahyperdashboard.utils.di.sharedPreferenceModule
import com.quanovan.albarkahyperdashboard.utils.di.useCasesModule
import com.quanovan.albarkahyperdashboard.utils.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts Koin with the app's modules before any screen injects from it.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // The Android context is given first, in the same start block, so module definitions that
        // need a Context can resolve it when they are created.
        startKoin {
            androidContext(this@App)
            modules(sharedPreferenceModule, networkModule, repositoryModule, useCasesModule, viewModelModule)
        }
    }
}
