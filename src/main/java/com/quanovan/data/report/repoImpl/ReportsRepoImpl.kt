/*
 * Fetches reports through a Retrofit API built from RetrofitBuilder, reading the userType from
 * SharedPreferencesManager on each call. The raw Response is passed to baseResponse from
 * RepositoryResponse, and any thrown exception goes to handleServerExceptions, so getReports hands
 * back a BaseResponse instead of throwing.
 */
package com.quanovan.data.report.repoImpl

import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.common.RetrofitBuilder
import com.quanovan.data.report.remote.EndPoints
import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.common.RepositoryResponse
import com.quanovan.domain.reports.repositories.ReportsRepo
import com.quanovan.domain.reports.request.ReportRequest
import com.quanovan.domain.reports.response.ReportResponse

class ReportsRepoImpl(
    private val retrofitBuilder: RetrofitBuilder,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ReportsRepo, RepositoryResponse {

    /**
     * Built once when the repository is constructed and then reused for every request.
     */
    private val api: EndPoints? = retrofitBuilder.start()?.create(EndPoints::class.java)

    override suspend fun getReports(request: ReportRequest): BaseResponse<ReportResponse> {
        return try {
            baseResponse(
                response = api?.getReports(
                    userType = sharedPreferencesManager.getUserType(),
                    request = request
                )
            )
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

}
