/*
 * Declares the Koin dependency graph as four modules that bind repository interfaces, use cases,
 * the network client and shared-preference objects. Each repository singleton takes the
 * RetrofitBuilder and a SharedPreferencesManager resolved from the graph. The RetrofitBuilder in
 * turn needs a SharedPreferences, so these modules must be loaded together before anything is
 * injected.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import android.content.SharedPreferences
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.remote.repoImp.AuthRepoImpl
import com.quanovan.data.bills.repoImp.BillsRepoImpl
import com.quanovan.data.chat.remote.repoimpl.ChatRepoImpl
import com.quanovan.data.common.RetrofitBuilder
import com.quanovan.data.more.remote.repoImp.MoreRepoImpl
import com.quanovan.data.owner.repoImpl.OwnersRepoImpl
import com.quanovan.data.report.repoImpl.ReportsRepoImpl
import com.quanovan.data.storage.remote.repoImpl.StorageRepoImpl
import com.quanovan.domain.auth.repositories.AuthRepo
import com.quanovan.domain.chats.repo.ChatRepo
import com.quanovan.domain.more.repositories.MoreRepo
import com.quanovan.domain.orders.repositories.BillsRepo
import com.quanovan.domain.owner.repositories.OwnersRepo
import com.quanovan.domain.reports.repositories.ReportsRepo
import com.quanovan.domain.storage.repositories.StorageRepo
import org.koin.dsl.module

/**
 * Each binding is typed by its domain interface, so callers ask for the interface and get one
 * lazily built implementation for the whole app.
 */
val repositoryModule = module(
    createdAtStart = false,
    moduleDeclaration = {
        single<AuthRepo> { AuthRepoImpl(get<RetrofitBuilder>(), get<SharedPreferencesManager>()) }
        single<StorageRepo> { StorageRepoImpl(get<RetrofitBuilder>(), get<SharedPreferencesManager>()) }
        single<MoreRepo> { MoreRepoImpl(get<RetrofitBuilder>(), get<SharedPreferencesManager>()) }
        single<BillsRepo>{BillsRepoImpl(get<RetrofitBuilder>(), get<SharedPreferencesManager>())}
        single<ChatRepo> { ChatRepoImpl(get<RetrofitBuilder>(), get<SharedPreferencesManager>()) }
        single<OwnersRepo>{OwnersRepoImpl(get<RetrofitBuilder>(), get<SharedPreferencesManager>())}
        single<ReportsRepo>{ReportsRepoImpl(get<RetrofitBuilder>(), get<SharedPreferencesManager>())}
    }
)

/**
 * createdAtStart = false here and in the other modules means nothing is built until it is first
 * requested.
 */
val useCasesModule = module(
    createdAtStart = false,
    moduleDeclaration = useCasesModuleLambda
)

/**
 * This builds its own SharedPreferencesManager around the injected SharedPreferences, separate
 * from the instance that get<SharedPreferencesManager>() gives the repositories.
 */
val networkModule = module(
    createdAtStart = false,
    moduleDeclaration = {
        single { RetrofitBuilder(SharedPreferencesManager(get<SharedPreferences>())) }
    }
)

val sharedPreferenceModule = module(
    createdAtStart = false,
    moduleDeclaration = SharedPreferenceModuleBlock
)
