/*
 * Two click overloads, keyed by ProductStatusTypes or a String; both default to no-ops.
 */
package com.quanovan.albarkahyperdashboard.utils.listeners

import com.quanovan.domain.storage.enums.ProductStatusTypes

interface OnItemClickListener {
    fun onClick(id: Int, type: ProductStatusTypes) {

    }
    fun onClick(id: Int, type: String) {

    }
}
