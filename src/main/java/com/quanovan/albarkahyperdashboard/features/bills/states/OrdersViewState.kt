/*
 * Defines the closed set of states for the orders screens. Some are data-free singletons, and the
 * rest carry an error text, order lists, a single order, or lookup lists of statuses, governorates
 * and regions. Because the class is sealed, a `when` over it can be exhaustive without an else
 * branch.
 */
package com.quanovan.albarkahyperdashboard.features.bills.states

import com.quanovan.domain.orders.models.Governorate
import com.quanovan.domain.orders.models.Order
import com.quanovan.domain.orders.models.OrderStatus
import com.quanovan.domain.orders.models.Region

sealed class OrdersViewState {

    /**
     * Objects hold no data and are singletons, so each repeated emission equals the previous one.
     */
    object Idle : OrdersViewState()
    object Loading : OrdersViewState()
    object BtnLoading : OrdersViewState()
    object BtnSuccess : OrdersViewState()
    object Pagination : OrdersViewState()
    /**
     * ServerError and Error both carry one string and differ only by type, so a handler must match
     * each separately.
     */
    data class ServerError(val error: String) : OrdersViewState()
    data class Error(val message: String) : OrdersViewState()

    /**
     * These six list states share one shape. As data classes, two of them are equal when their
     * order lists are equal.
     */
    data class OrdersByFilter(
        val orders: List<Order>
    ) : OrdersViewState()
    data class OrdersByFilterForNew(
        val orders: List<Order>
    ) : OrdersViewState()
    data class OrdersByFilterForPerparing(
        val orders: List<Order>
    ) : OrdersViewState()
    data class OrdersByFilterForDelivered(
        val orders: List<Order>
    ) : OrdersViewState()
    data class OrdersByFilterForCanelled(
        val orders: List<Order>
    ) : OrdersViewState()
    data class OrdersByFilterForReturned(
        val orders: List<Order>
    ) : OrdersViewState()

    data class OrderDetails(
        val order: Order
    ) : OrdersViewState()

    data class OrderStatusList(
        val statusList: List<OrderStatus>
    ) : OrdersViewState()

    /**
     * These three response states each wrap one Order, and only the type tells them apart.
     */
    data class UpdateOrderStatusResponse(
        val order: Order
    ) : OrdersViewState()

    data class CancelStatusResponse(
        val order: Order
    ) : OrdersViewState()

    data class ReturnStatusResponse(
        val order: Order
    ) : OrdersViewState()

    data class GovernorateList(
        val list: List<Governorate>
    ) : OrdersViewState()

    data class RegionsList(
        val list: List<Region>
    ) : OrdersViewState()
}
