/*
 * One suspending call takes a ReportRequest filter and returns ReportResponse totals wrapped in
 * BaseResponse.
 */
package com.quanovan.domain.reports.repositories

import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.reports.request.ReportRequest
import com.quanovan.domain.reports.response.ReportResponse

interface ReportsRepo {

    suspend fun getReports(request: ReportRequest): BaseResponse<ReportResponse>

}
