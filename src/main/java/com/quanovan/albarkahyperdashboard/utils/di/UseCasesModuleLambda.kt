/*
 * Registers the app's use cases with the Koin dependency-injection container so screens and view
 * models can receive them by type. Every entry is a `single` definition, so one Koin context holds
 * one instance of each use case. Koin creates that instance lazily, on first request, and hands
 * the same object to every later consumer. Each constructor argument comes from `get()`, which
 * Koin resolves from the other definitions in the same started context. Because of this, the order
 * of the entries does not matter. What matters is that every requested dependency type is
 * registered somewhere before the first injection happens.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.domain.auth.usecases.CheckAuthUseCase
import com.quanovan.domain.auth.usecases.DeleteAccountUseCase
import com.quanovan.domain.auth.usecases.ForgetPasswordUseCse
import com.quanovan.domain.auth.usecases.LoginUseCase
import com.quanovan.domain.auth.usecases.LogoutUseCase
import com.quanovan.domain.auth.usecases.UpdatePasswordUseCse
import com.quanovan.domain.chats.usecases.GetOrderChatsUseCase
import com.quanovan.domain.chats.usecases.GetOrdersChatRoomsUseCase
import com.quanovan.domain.chats.usecases.GetSupportChatRoomsUseCase
import com.quanovan.domain.chats.usecases.GetSupportChatsUseCase
import com.quanovan.domain.chats.usecases.SendOrderChatMessageUseCase
import com.quanovan.domain.chats.usecases.SendSupportChatMessageUseCase
import com.quanovan.domain.more.usecases.AccountSettingUsesCase
import com.quanovan.domain.more.usecases.LanguageUseCase
import com.quanovan.domain.orders.usecases.CancelOrderUseCase
import com.quanovan.domain.orders.usecases.GetGovernorates
import com.quanovan.domain.orders.usecases.GetRegions
import com.quanovan.domain.orders.usecases.OrderDetailsUseCase
import com.quanovan.domain.orders.usecases.OrderStatusUseCase
import com.quanovan.domain.orders.usecases.OrdersByFilterUseCase
import com.quanovan.domain.orders.usecases.ReturnOrderUseCase
import com.quanovan.domain.orders.usecases.UpdateOrderStatusUseCase
import com.quanovan.domain.owner.usecases.CreateOwnerUseCase
import com.quanovan.domain.owner.usecases.GetOwnersInMoreUseCase
import com.quanovan.domain.owner.usecases.OwnerDetailsUseCase
import com.quanovan.domain.owner.usecases.OwnersByFilterUseCase
import com.quanovan.domain.owner.usecases.UpdateOwnerPasswordUseCase
import com.quanovan.domain.owner.usecases.UpdateOwnerStatusUseCase
import com.quanovan.domain.owner.usecases.UpdateOwnerUseCase
import com.quanovan.domain.reports.usecases.GetReportsUseCase
import com.quanovan.domain.storage.usecases.DeleteImagesUseCase
import com.quanovan.domain.storage.usecases.GetCategoriesUseCase
import com.quanovan.domain.storage.usecases.GetDiscountDetailsUseCase
import com.quanovan.domain.storage.usecases.GetDiscountsUseCase
import com.quanovan.domain.storage.usecases.GetOwnersUseCase
import com.quanovan.domain.storage.usecases.GetProductDetailsUseCase
import com.quanovan.domain.storage.usecases.GetProductsByOwnerAndShopIdUseCase
import com.quanovan.domain.storage.usecases.GetProductsUseCase
import com.quanovan.domain.storage.usecases.GetShopsByOwnerIdUseCase
import com.quanovan.domain.storage.usecases.GetSubCategoriesUseCase
import com.quanovan.domain.storage.usecases.SetDiscountStatusUseCase
import com.quanovan.domain.storage.usecases.SetStatusUseCase
import com.quanovan.domain.storage.usecases.StoreDiscountUseCase
import com.quanovan.domain.storage.usecases.StoreProductUseCase
import org.koin.core.module.Module

/**
 * This is a receiver lambda, not a `Module`, so nothing is registered until it is invoked on a
 * `Module`, for example as the body passed to Koin's `module { }` builder. The type that each
 * `get()` resolves is inferred from the single constructor parameter it fills. For example,
 * `LoginUseCase(get())` asks Koin for whatever type `LoginUseCase` declares as its parameter. If a
 * constructor gains a second parameter, its line needs a second `get()`. If a dependency type has
 * no definition, Koin throws when the use case is first resolved, not when this lambda runs, so
 * the fault shows up only at injection time.
 */
internal val useCasesModuleLambda: Module.() -> Unit = {
    single { LoginUseCase(get()) }
    single { ForgetPasswordUseCse(get()) }
    single { LogoutUseCase(get()) }
    single { DeleteAccountUseCase(get()) }
    single { CheckAuthUseCase(get()) }
    single { UpdatePasswordUseCse(get()) }
    single { GetProductsUseCase(get()) }
    single { GetProductDetailsUseCase(get()) }
    single { SetStatusUseCase(get()) }
    single { AccountSettingUsesCase(get()) }
    single { LanguageUseCase(get()) }
    single { OrdersByFilterUseCase(get()) }
    single { OrderDetailsUseCase(get()) }
    single { GetOwnersUseCase(get()) }
    single { GetShopsByOwnerIdUseCase(get()) }
    single { GetCategoriesUseCase(get()) }
    single { GetSubCategoriesUseCase(get()) }
    single { StoreProductUseCase(get()) }
    single { OrderStatusUseCase(get()) }
    single { UpdateOrderStatusUseCase(get()) }
    single { CancelOrderUseCase(get()) }
    single { ReturnOrderUseCase(get()) }
    single { DeleteImagesUseCase(get()) }
    single { GetDiscountsUseCase(get()) }
    single { GetDiscountDetailsUseCase(get()) }
    single { StoreDiscountUseCase(get()) }
    single { SetDiscountStatusUseCase(get()) }
    single { GetProductsByOwnerAndShopIdUseCase(get()) }
    single { GetOrdersChatRoomsUseCase(get()) }
    single { GetOrderChatsUseCase(get()) }
    single { SendOrderChatMessageUseCase(get()) }
    single { GetSupportChatRoomsUseCase(get()) }
    single { GetSupportChatsUseCase(get()) }
    single { SendSupportChatMessageUseCase(get()) }
    single { GetGovernorates(get()) }
    single { GetRegions(get()) }
    single { GetOwnersInMoreUseCase(get()) }
    single { OwnersByFilterUseCase(get()) }
    single { UpdateOwnerUseCase(get()) }
    single { OwnerDetailsUseCase(get()) }
    single { UpdateOwnerStatusUseCase(get()) }
    single { UpdateOwnerPasswordUseCase(get()) }
    single { CreateOwnerUseCase(get()) }
    single { GetReportsUseCase(get()) }
}
