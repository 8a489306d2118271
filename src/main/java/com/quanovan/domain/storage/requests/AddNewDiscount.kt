/*
 * Carries the data for creating a discount as a mutable value object whose properties all start as
 * null, so callers set only the values they have.
 */
package com.quanovan.domain.storage.requests

import com.google.gson.annotations.SerializedName

/**
 * Gson writes discountId under its property name, while every other field goes under the
 * snake_case key named in its annotation.
 */
data class AddNewDiscount(
    var discountId: Int? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("owner_id")
    var ownerId: Int? = null,
    @SerializedName("shop_id")
    var shopId: Int? = null,
    @SerializedName("price_before")
    var priceBefore: String? = null,
    @SerializedName("price_after")
    var priceAfter: String? = null,
    @SerializedName("percent")
    var percent: String? = null,
    @SerializedName("minimum_order_number")
    var minimumOrderNumber: String? = null,
    @SerializedName("maximum_order_number")
    var maximumOrderNumber: String? = null,
    @SerializedName("start")
    var start: String? = null,
    @SerializedName("end")
    var end: String? = null
)
