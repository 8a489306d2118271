/*
 * Same filter fields as ProductsFilter, but sort and paginator have no defaults.
 */
package com.quanovan.domain.storage.requests

data class ProductsFilterRequestBody (
    var sort: String,
    var search: Map<String, String>,
    var paginator: Int,
    val isOwner: Int? = null
)
