/*
 * Gson request that sends order filters under bracketed filter[...] keys, with descending sort and
 * pagination enabled by default.
 */
package com.quanovan.domain.orders.requests

import com.google.gson.annotations.SerializedName
import com.quanovan.domain.storage.requests.Paginator
import com.quanovan.domain.storage.requests.Sort

/**
 * The search map has no SerializedName, so Gson writes it as a nested object under the key search
 * rather than under a filter[...] key.
 */
data class OrdersFilterRequest(
    @SerializedName("filter[status]")var status: String,
    @SerializedName("filter[sort]") var sort: String = Sort.DESC.value,
    @SerializedName("filter[payment_method]") var method: String,
    var search: Map<String, String>,
    @SerializedName("filter[governorate_id]") var governorate: String,
    @SerializedName("filter[region_ids]") var regionList: List<Int>,
    @SerializedName("paginator") var paginator: Int = Paginator.ENABLED.value

)
