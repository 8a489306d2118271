/*
 * Mutable holder for an optional name and two optional integer ids.
 */
package com.quanovan.albarkahyperdashboard.utils.components

data class BasicData(
    var name: String? = null,
    var id1: Int? = null,
    var id2: Int? = null,
)
