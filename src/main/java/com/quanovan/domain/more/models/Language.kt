/*
 * Plain value type for one language entry, compared by all five properties.
 */
package com.quanovan.domain.more.models

data class Language(
    val id: Int,
    val language_id: Int,
    val code: String,
    val default: Boolean,
    val flag: String
)
