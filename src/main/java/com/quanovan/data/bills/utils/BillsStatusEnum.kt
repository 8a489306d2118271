/*
 * Pairs each bill status with a lowercase string value, including All.
 */
package com.quanovan.data.bills.utils

enum class BillsStatusEnum(val value : String) {
    New("new"),
    Preparing("preparing"),
    Delivered("delivered"),
    Returned("returned"),
    Canceled("canceled"),
    All("all")
}
