/*
 * Forwards an optional note to AuthRepo.deleteAccount when invoked.
 */
package com.quanovan.domain.auth.usecases

import com.quanovan.domain.auth.repositories.AuthRepo

class DeleteAccountUseCase(private val repo: AuthRepo) {
    suspend operator fun invoke(note:String?) = repo.deleteAccount(note)
}
