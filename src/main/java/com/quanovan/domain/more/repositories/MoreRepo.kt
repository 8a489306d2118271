/*
 * Declares the operations the 'more' use cases delegate to; each suspends and wraps its result in
 * BaseResponse.
 */
package com.quanovan.domain.more.repositories

import com.quanovan.domain.auth.models.LoginResponse
import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.more.models.BannerData
import com.quanovan.domain.more.models.Language
import com.quanovan.domain.more.requests.AccountSettingRequest

interface MoreRepo {

    suspend fun getHomeBanner()   : BaseResponse<List<BannerData>>
    suspend fun getLanguages(): BaseResponse<List<Language>>
    suspend fun getBanners(): BaseResponse<List<BannerData>>
    /**
     * The result type is LoginResponse, not a profile-specific model.
     */
    suspend fun updateProfileCall(accountSettingRequest: AccountSettingRequest): BaseResponse<LoginResponse>

}
