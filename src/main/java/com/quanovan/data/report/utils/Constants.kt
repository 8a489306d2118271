/*
 * Holds the reports path template, which matches the path declared on the reports Retrofit
 * endpoint.
 */
package com.quanovan.data.report.utils

object Constants {
    const val reports = "{userType}/reports"
}
