/*
 * Maps Available to 1 and Unavailable to 0, though value is nullable.
 */
package com.quanovan.domain.storage.requests

enum class Status(val value: Int?) {
    Available(1),
    Unavailable(0)
}
