/*
 * Builds a ChatViewModel by resolving eight use cases from the current Koin scope. Three handle
 * order chat rooms, messages and sending, three do the same for support chat, and two look up
 * owners and shops.
 */
package com.quanovan.albarkahyperdashboard.utils.di

import com.quanovan.albarkahyperdashboard.features.chats.viewmodels.ChatViewModel
import com.quanovan.domain.chats.usecases.GetOrderChatsUseCase
import com.quanovan.domain.chats.usecases.GetOrdersChatRoomsUseCase
import com.quanovan.domain.chats.usecases.GetSupportChatRoomsUseCase
import com.quanovan.domain.chats.usecases.GetSupportChatsUseCase
import com.quanovan.domain.chats.usecases.SendOrderChatMessageUseCase
import com.quanovan.domain.chats.usecases.SendSupportChatMessageUseCase
import com.quanovan.domain.storage.usecases.GetOwnersUseCase
import com.quanovan.domain.storage.usecases.GetShopsByOwnerIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder is ignored, so injection parameters have no effect. Arguments are
 * positional and must follow the constructor's parameter order.
 */
internal val ChatViewModelDefinition: Scope.(ParametersHolder) -> ChatViewModel = {
    ChatViewModel(
        get<GetOrdersChatRoomsUseCase>(),
        get<GetOrderChatsUseCase>(),
        get<SendOrderChatMessageUseCase>(),
        get<GetSupportChatRoomsUseCase>(),
        get<GetSupportChatsUseCase>(),
        get<SendSupportChatMessageUseCase>(),
        get<GetOwnersUseCase>(),
        get<GetShopsByOwnerIdUseCase>()
    )
}
