package com.quanovan.domain.orders.models

/**
 * No SerializedName annotations, so the property names are the JSON keys: status is the raw
 * value, trans its translated label and count_order the number of orders in it.
 */
data class OrderStatus(
    val status: String? = null,
    val trans: String? = null,
    val count_order: Int? = null
)
