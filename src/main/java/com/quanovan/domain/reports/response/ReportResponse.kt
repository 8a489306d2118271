/*
 * Report totals parsed from JSON: order counts and sales sums for each order state (new,
 * preparing, delivered, returned, canceled), plus product, customer and overall sales totals.
 */
package com.quanovan.domain.reports.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor that Gson
 * uses, so any key missing from the response stays zero.
 */
data class ReportResponse(
    @SerializedName("count_order_new")
    var countOrderNew: Int = 0,
    @SerializedName("count_order_preparing")
    var countOrderPreparing: Int = 0,
    @SerializedName("count_order_delivered")
    var countOrderDelivered: Int = 0,
    @SerializedName("count_order_returned")
    var countOrderReturned: Int = 0,
    @SerializedName("count_order_canceled")
    var countOrderCanceled: Int = 0,
    @SerializedName("count_products")
    var countProducts: Int = 0,
    @SerializedName("count_customers")
    var countCustomers: Int = 0,
    @SerializedName("total_sales")
    var totalSales: Double = 0.0,
    @SerializedName("total_sales_new")
    var totalSalesNew: Double = 0.0,
    @SerializedName("total_sales_preparing")
    var totalSalesPreparing: Double = 0.0,
    @SerializedName("total_sales_delivered")
    var totalSalesDelivered: Double = 0.0,
    @SerializedName("total_sales_returned")
    var totalSalesReturned: Double = 0.0,
    @SerializedName("total_sales_canceled")
    var totalSalesCanceled: Double = 0.0
)
