/*
 * Calls account deletion and banner fetching after login, with no screen involved, and checks the
 * results against the server store. Deletion goes through an AuthViewModel's intent channel and
 * waits for its DeleteAccount state. Banners come from two use cases built on Koin's MoreRepo.
 */
package com.quanovan.albarkahyperdashboard.push

import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.features.auth.intents.AuthIntent
import com.quanovan.albarkahyperdashboard.features.auth.state.AuthViewState
import com.quanovan.albarkahyperdashboard.features.auth.viewmodels.AuthViewModel
import com.quanovan.domain.more.repositories.MoreRepo
import com.quanovan.domain.more.usecases.GetBannersUseCase
import com.quanovan.domain.more.usecases.GetHomeBannersUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** Delete account and banners: calls the code offers without a screen. */
class NoScreenCallsTest : AppTest() {
    private fun loggedIn() {
        login()
        waitUntil { currentDestination == R.id.billStatusFragment }
    }

    @Test
    fun deleteAccountRemovesTheUser() {
        loggedIn()
        // A view model of its own: MainActivity's clears every state it has seen.
        val auth = GlobalContext.get().get<AuthViewModel>()
        runBlocking { auth.authIntent.send(AuthIntent.DeleteAccount("moving to another app")) }
        waitUntil { auth.viewState.value is AuthViewState.DeleteAccount }
        assertEquals("Your account has been removed.", (auth.viewState.value as AuthViewState.DeleteAccount).message)
        // Deletion marks users row 2 as deleted and keeps the reason as delete_note; the row
        // itself stays in the store.
        val user = server.store().byId("users", 2)
        assertTrue(user.get("deleted").asBoolean)
        assertEquals("moving to another app", user.get("delete_note").asString)
    }

    @Test
    fun bannerUseCasesReturnTheBanners() {
        loggedIn()
        val repo = GlobalContext.get().get<MoreRepo>()
        // The two use cases share one repository but return different lists, and !! fails the test
        // if either returns no data.
        val banners = runBlocking { GetBannersUseCase(repo)() }.data!!
        assertEquals(listOf("Ramadan offers on dairy", "Fresh apples every morning"), banners.map { it.content })
        assertTrue(banners[0].image.endsWith("/uploads/seed/banner1.png"))
        val home = runBlocking { GetHomeBannersUseCase(repo)() }.data!!
        assertEquals(listOf("Welcome to the dashboard"), home.map { it.content })
    }
}
