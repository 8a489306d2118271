/*
 * Calls MoreRepo.getHomeBanner, distinct from getBanners though both yield BannerData lists,
 * returning the response unchanged.
 */
package com.quanovan.domain.more.usecases

import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.more.models.BannerData
import com.quanovan.domain.more.repositories.MoreRepo

class GetHomeBannersUseCase(private val repo: MoreRepo) {
    suspend operator fun invoke(): BaseResponse<List<BannerData>>{
      return   repo.getHomeBanner()
    }
}
