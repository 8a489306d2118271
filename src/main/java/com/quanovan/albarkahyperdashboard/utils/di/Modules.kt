package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.albarkahyperdashboard.features.auth.viewmodels.AuthViewModel
import com.quanovan.albarkahyperdashboard.features.bills.viewmodels.OrdersViewModel
import com.quanovan.albarkahyperdashboard.features.chats.viewmodels.ChatViewModel
import com.quanovan.albarkahyperdashboard.features.more.viewmodels.MoreViewModel
import com.quanovan.albarkahyperdashboard.features.owner.viewmodels.OwnersViewModel
import com.quanovan.albarkahyperdashboard.features.reports.viewmodels.ReportsViewModel
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.DiscountViewModel
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.ProductViewModel
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.StorageViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each view model gets one constructor dependency through Koin's get(). That type must be declared
 * in a module loaded with this one, or resolution fails when the view model is first requested.
 */
internal val viewModelModule = module {
    viewModel { AuthViewModel(get()) }
    viewModel { StorageViewModel(get()) }
    viewModel { MoreViewModel(get()) }
    viewModel { ProductViewModel(get()) }
    viewModel { DiscountViewModel(get()) }
    viewModel { ChatViewModel(get()) }
    viewModel { OrdersViewModel(get()) }
    viewModel { OwnersViewModel(get()) }
    viewModel { ReportsViewModel(get()) }
}
