/*
 * Lists the requests the reports screen can send: load reports, load one owner's shops, or load
 * all owners.
 */
package com.quanovan.albarkahyperdashboard.features.reports.intents

import com.quanovan.domain.reports.request.ReportRequest

sealed class ReportsIntent {
    data class GetReports(val req: ReportRequest) : ReportsIntent()
    data class GetShopsByOwnerId(val id: Int) : ReportsIntent()
    object GetOwners : ReportsIntent()
}
