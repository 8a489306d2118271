/*
 * Has the same two fields as the filter request, but both must be given explicitly.
 */
package com.quanovan.domain.owner.requests

data class OwnerFilterRequestBody(
    var search: Map<String,String>,
    var paginator: Int
)
