package com.quanovan.domain.orders.models

import com.google.gson.annotations.SerializedName

/**
 * One product line of an order.
 */
data class OrderDetails(
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("product_icon")
    var productIcon: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("qty")
    var qty: Int? = null
)
