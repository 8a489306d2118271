/*
 * Common envelope for API replies; every field is nullable with a null default, and the property
 * pagingator is read from the JSON key paginator.
 */
package com.quanovan.domain.common

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("data")
    var data: T? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("paginator")
    var pagingator: Paginator? = null
    )
