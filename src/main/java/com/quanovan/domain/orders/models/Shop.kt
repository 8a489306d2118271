package com.quanovan.domain.orders.models

import com.google.gson.annotations.SerializedName

/**
 * The shop an order belongs to; only its name is shown.
 */
data class Shop(
    @SerializedName("name")
    var name: String? = null
)
