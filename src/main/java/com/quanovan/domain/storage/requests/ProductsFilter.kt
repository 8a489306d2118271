/*
 * Filter options for product queries: sort defaults to Sort.DESC's value, paging defaults to
 * enabled, and isOwner is optional.
 */
package com.quanovan.domain.storage.requests

import com.google.gson.annotations.SerializedName

data class ProductsFilter(
    @SerializedName("filter[sort]")
    var sort: String = Sort.DESC.value,
    var search: Map<String, String>,
    val isOwner: Int? = null,
    @SerializedName("paginator")
    var paginator: Int = Paginator.ENABLED.value
)
