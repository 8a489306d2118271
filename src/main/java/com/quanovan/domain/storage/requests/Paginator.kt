/*
 * Maps paging on to 1 and off to 0 for requests.
 */
package com.quanovan.domain.storage.requests

enum class Paginator(val value: Int) {
    ENABLED(1),
    DISABLED(0)
}
