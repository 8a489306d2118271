/*
 * Holds plain filter values without serialization names and is passed, together with a page
 * number, to BillsRepo.getOrderByFilter.
 */
package com.quanovan.domain.orders.requests

data class OrdersFilterRequestBody(
    var status: String,
    var sort: String,
    var method: String,
    var search: Map<String, String>,
    var governorate: String,
    var regionList: List<Int>,
    var paginator: Int

)
