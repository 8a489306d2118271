/*
 * Fetches the language list via MoreRepo.getLanguages, passing its BaseResponse through unchanged;
 * call as useCase() within a coroutine.
 */
package com.quanovan.domain.more.usecases

import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.more.models.Language
import com.quanovan.domain.more.repositories.MoreRepo

class LanguageUseCase(private val repo: MoreRepo) {
    suspend operator fun invoke(): BaseResponse<List<Language>>{
        return   repo.getLanguages()
    }
}
