package com.quanovan.albarkahyperdashboard.utils.components

/**
 * What BottomSheetAlertDialog shows: title "Customer" fills the contact section, title "Status" the
 * status radios of order [id]. The snake_case members are the names the dialog reads.
 */
data class BottomSheetData(
    val title: String? = null,
    val name: String? = null,
    val status: String? = null,
    val id: String? = null,
    val header: String? = null,
    val customerName: String? = null,
    val mobileNo: String? = null,
    val address: String? = null
) {
    val TAG get() = title
    val customer_data get() = header
    val customer_name get() = customerName
    val facility_name get() = name
    val phone get() = mobileNo
    val order_id get() = id.orEmpty()
}
