/*
 * Declares one Retrofit call that posts a ReportRequest as the body to the reports path for the
 * given userType and returns the raw Response around a BaseResponse.
 */
package com.quanovan.data.report.remote

import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.reports.request.ReportRequest
import com.quanovan.domain.reports.response.ReportResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface EndPoints {
    @JvmSuppressWildcards
    @POST("{userType}/reports")
    suspend fun getReports(
        @Path("userType") userType: String,
        @Body request: ReportRequest
    ): Response<BaseResponse<ReportResponse>>
}
