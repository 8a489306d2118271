/*
 * Hands a report request to the reports repository and returns its response unchanged.
 */
package com.quanovan.domain.reports.usecases

import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.reports.repositories.ReportsRepo
import com.quanovan.domain.reports.request.ReportRequest
import com.quanovan.domain.reports.response.ReportResponse

class GetReportsUseCase(private val repo: ReportsRepo) {
    /**
     * As a suspend operator, it is called as useCase(request) inside a coroutine.
     */
    suspend operator fun invoke(request: ReportRequest): BaseResponse<ReportResponse> =
        repo.getReports(request)
}
