/*
 * Declares the suspending order operations of the domain layer: filtered paging, detail lookup,
 * and cancel, return and status update by id. It also declares lookups of statuses, governorates
 * and regions. Every result comes wrapped in a BaseResponse.
 */
package com.quanovan.domain.orders.repositories

import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.orders.models.Governorate
import com.quanovan.domain.orders.models.Order
import com.quanovan.domain.orders.models.OrderStatus
import com.quanovan.domain.orders.models.Region
import com.quanovan.domain.orders.requests.OrdersFilterRequestBody

interface BillsRepo {
    suspend fun getOrderByFilter(page: Int, filter: OrdersFilterRequestBody): BaseResponse<List<Order>>
    suspend fun getOrderDetails(id: String): BaseResponse<Order>
    suspend fun cancelOrder(id:String,reasonMessage:String): BaseResponse<Order>
    suspend fun returnOrder(id:String, reasonMessage:String): BaseResponse<Order>

    suspend fun updateOrderStatus(id:String): BaseResponse<Order>
    suspend fun getOrdersStatus(): BaseResponse<List<OrderStatus>>
    /**
     * When callers omit countryId it defaults to "1", and getRegionsByGovernorate uses the same
     * default.
     */
    suspend fun getGovernorate(countryId:String="1"): BaseResponse<List<Governorate>>
    suspend fun getRegionsByGovernorate(governorateId:String, countryId:String="1"): BaseResponse<List<Region>>
}
