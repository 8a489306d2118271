/*
 * Sealed set of order-screen requests, each carrying only the ids, page or text it needs, so a
 * `when` over them can be exhaustive.
 */
package com.quanovan.albarkahyperdashboard.features.bills.intents

import com.quanovan.domain.orders.requests.OrdersFilterRequest

sealed class OrdersIntent {
    data class OrdersFilter(val page: Int, val request: OrdersFilterRequest) : OrdersIntent()
    data class GetOrderDetails(val id: String) : OrdersIntent()
    /**
     * Carries no data, so one shared instance serves every use.
     */
    object GetOrderStatus : OrdersIntent()
    data class UpdateOrderStatus(val id: String) : OrdersIntent()
    data class CancelOrder(val id: String, val reasonMessage: String) : OrdersIntent()
    data class ReturnOrder(val id: String, val reasonMessage: String) : OrdersIntent()
    data class GetGovernorate(val countryId: String) : OrdersIntent()
    /**
     * Needs both ids, unlike GetGovernorate.
     */
    data class GetRegionsByGovernorate(val governorateId: String, val countryId: String) : OrdersIntent()
}
