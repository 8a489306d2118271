/*
 * An address with latitude and longitude, each null when the JSON omits it.
 */
package com.quanovan.domain.orders.models

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lng")
    var lng: Double? = null
)
