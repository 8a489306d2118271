/*
 * Optional report filters, serialized to snake_case JSON keys; null fields are omitted under
 * Gson's default settings.
 */
package com.quanovan.domain.reports.request

import com.google.gson.annotations.SerializedName

data class ReportRequest(
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("to")
    var to: String? = null,
    @SerializedName("owner_id")
    var ownerId: String? = null,
    @SerializedName("shop_id")
    var shopId: String? = null
)
