package com.quanovan.domain.storage.requests

/**
 * value is the text sent as filter[sort].
 */
enum class Sort(val value: String) {
    ASC("asc"),
    DESC("desc")
}
