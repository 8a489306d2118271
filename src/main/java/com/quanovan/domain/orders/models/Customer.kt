package com.quanovan.domain.orders.models

import com.google.gson.annotations.SerializedName
import com.quanovan.domain.auth.models.User

/**
 * Every field defaults, so Customer() exists for the model defaults that use it.
 */
data class Customer(
    @SerializedName("facility_name")
    var facilityName: String? = null,
    @SerializedName("user")
    var user: User? = User(),
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("address")
    var address: String? = null
)
