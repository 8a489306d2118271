/*
 * Maps Int flags to Boolean, nonzero being true, and back, with true as 1.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters.holders

fun Int.toBoolean(): Boolean {
    return this != 0
}

fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}
