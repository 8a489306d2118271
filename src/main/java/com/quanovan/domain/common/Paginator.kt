/*
 * Paging details from an API reply, mapped by Gson key names. The Kotlin types are non-null, but
 * because no defaults exist, absent keys can leave null or zero values.
 */
package com.quanovan.domain.common

import com.google.gson.annotations.SerializedName

data class Paginator(
    @SerializedName("total")
    val total: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("lastPage")
    val lastPage: Int,
    @SerializedName("hasMorePages")
    val hasMorePages: Boolean,
    @SerializedName("nextPageUrl")
    val nextPageUrl: String,
    @SerializedName("previousPageUrl")
    val previousPageUrl: String,
)
