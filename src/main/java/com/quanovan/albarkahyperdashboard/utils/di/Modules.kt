/*
 * Registers the dashboard's nine view models in one Koin module, each through a definition object
 * passed to Koin's viewModel DSL, so that screens can obtain them by type.
 */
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
 * Each view model is built by its definition, which resolves every use case it takes from the
 * modules loaded with this one.
 */
val viewModelModule = module {
    // Koin runs these definitions only when a screen requests that view model, so loading the
    // module builds none of them.
    viewModel(definition = AuthViewModelFactory)
    viewModel(definition = StorageViewModelDefinition)
    viewModel(definition = MoreViewModelDefinition)
    viewModel(definition = ProductViewModelDefinition)
    viewModel(definition = DiscountViewModelDefinition)
    viewModel(definition = ChatViewModelDefinition)
    viewModel(definition = OrdersViewModelDefinition)
    viewModel(definition = OwnersViewModelDefinition)
    viewModel(definition = ReportsViewModelDefinition)
}
