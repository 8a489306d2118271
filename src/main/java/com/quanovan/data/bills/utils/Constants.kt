/*
 * Holds order, region, governorate and status path templates, each starting with a {userType}
 * placeholder; the order detail, update, cancel and return templates also need an {id} filled in.
 */
package com.quanovan.data.bills.utils

object Constants {
    const val filter = "{userType}/order/filter"
    const val orderDetails = "{userType}/order/{id}"
    const val regionsByGovernorate = "{userType}/region-by-governorate"
    const val governorate = "{userType}/governorate-by-country"
    const val orderStatus = "{userType}/order/show-status"
    const val updateOrderStatus = "{userType}/order/update/{id}"
    const val cancelOrder = "{userType}/order/cancelled/{id}"
    const val returnOrder = "{userType}/order/returned/{id}"
}
