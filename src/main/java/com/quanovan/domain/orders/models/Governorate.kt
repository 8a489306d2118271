/*
 * A governorate's id and name as Gson reads them from JSON.
 */
package com.quanovan.domain.orders.models

import com.google.gson.annotations.SerializedName

data class Governorate(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null
)
