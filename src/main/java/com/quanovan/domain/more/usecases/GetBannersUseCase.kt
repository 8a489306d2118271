/*
 * Calls MoreRepo.getBanners, not getHomeBanner, and returns its response unchanged; invoked as
 * useCase() from a coroutine.
 */
package com.quanovan.domain.more.usecases

import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.more.models.BannerData
import com.quanovan.domain.more.repositories.MoreRepo

class GetBannersUseCase(private val repo: MoreRepo) {
    suspend operator fun invoke(): BaseResponse<List<BannerData>>{
        return repo.getBanners()
    }
}
