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
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

/** J35 delete account and J37 banners: calls the code offers without a screen. */
class NoScreenCallsTest : AppTest() {
    private fun loggedIn() {
        login()
        waitUntil { currentDestination == R.id.billStatusFragment }
    }

    @Test
    fun deleteAccountRemovesTheUser() {
        loggedIn()
        val auth = activity.getViewModel<AuthViewModel>()
        runBlocking { auth.authIntent.send(AuthIntent.DeleteAccount("moving to another app")) }
        try { waitUntil(5000) { auth.viewState.value is AuthViewState.DeleteAccount } } catch (e: AssertionError) { throw AssertionError("STATE " + auth.viewState.value + " " + server.store().byId("users", 2)) }
        assertEquals("Your account has been removed.", (auth.viewState.value as AuthViewState.DeleteAccount).message)
        val user = server.store().byId("users", 2)
        assertTrue(user.get("deleted").asBoolean)
        assertEquals("moving to another app", user.get("delete_note").asString)
    }

    @Test
    fun bannerUseCasesReturnTheBanners() {
        loggedIn()
        val repo = GlobalContext.get().get<MoreRepo>()
        val banners = runBlocking { GetBannersUseCase(repo)() }.data!!
        assertEquals(listOf("Ramadan offers on dairy", "Fresh apples every morning"), banners.map { it.content })
        assertTrue(banners[0].image.endsWith("/uploads/seed/banner1.png"))
        val home = runBlocking { GetHomeBannersUseCase(repo)() }.data!!
        assertEquals(listOf("Welcome to the dashboard"), home.map { it.content })
    }
}
