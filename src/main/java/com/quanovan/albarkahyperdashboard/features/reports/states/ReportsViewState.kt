/*
 * Lists what the reports screen can be told to show: idle, page or button loading, button success,
 * two kinds of failure text, loaded reports, shops or owners, and pagination.
 */
package com.quanovan.albarkahyperdashboard.features.reports.states

import com.quanovan.domain.reports.response.ReportResponse
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Shop

sealed class ReportsViewState {
    object Idle : ReportsViewState()
    object Loading : ReportsViewState()
    object BtnLoading : ReportsViewState()
    object BtnSuccess : ReportsViewState()

    /**
     * Error and ServerError each carry one string but are distinct cases, so an exhaustive when
     * must handle both.
     */
    data class Error(val message: String) : ReportsViewState()
    data class ServerError(val error: String) : ReportsViewState()
    data class GetReports(val reports: ReportResponse) : ReportsViewState()
    data class GetShopsByOwnerId(val shops: List<Shop>) : ReportsViewState()
    data class GetOwners(val owners: List<Owner>) : ReportsViewState()
    object Pagination : ReportsViewState()
}
