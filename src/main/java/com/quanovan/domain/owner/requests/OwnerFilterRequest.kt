/*
 * Holds an owner search filter as string key-value pairs, with paging on by default.
 */
package com.quanovan.domain.owner.requests

import com.google.gson.annotations.SerializedName
import com.quanovan.domain.storage.requests.Paginator

data class OwnerFilterRequest(
    var search: Map<String,String>,
    @SerializedName("paginator")
    var paginator: Int = Paginator.ENABLED.value
)
