/*
 * Runs owner management through the OwnersViewModel that Koin provides: it sends intents and reads
 * the state each one settles in, and it calls the password use case directly. Every step is
 * checked against the server store's owners and users tables. The steps depend on their order,
 * because every later call uses the id of the owner created first.
 */
package com.quanovan.albarkahyperdashboard.owners

import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.features.owner.intents.OwnersIntent
import com.quanovan.albarkahyperdashboard.features.owner.states.OwnersViewState
import com.quanovan.albarkahyperdashboard.features.owner.viewmodels.OwnersViewModel
import com.quanovan.domain.owner.requests.OwnerRequest
import com.quanovan.domain.owner.requests.UpdateOwnerPasswordRequest
import com.quanovan.domain.owner.usecases.UpdateOwnerPasswordUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** Owner management through OwnersViewModel's intents, as Koin builds it, against the stand-in (as admin). */
class OwnerUseCasesTest : AppTest() {
    /**
     * Lazy, so it is taken from Koin on first use in send, after login, and the same instance
     * serves every send.
     */
    private val vm by lazy { GlobalContext.get().get<OwnersViewModel>() }

    /** Sends [intent] and returns the state it ends in. */
    private fun send(intent: OwnersIntent): OwnersViewState {
        // Resetting to Idle first lets a result equal to the previous one still be told apart from
        // the old state.
        vm.viewState.value = OwnersViewState.Idle
        // runBlocking waits only until the channel accepts the intent; the result is then awaited
        // by polling the state until it is no longer Idle, Loading or BtnLoading.
        runBlocking { vm.ownersIntent.send(intent) }
        waitUntil { vm.viewState.value.let { it != OwnersViewState.Idle && it != OwnersViewState.Loading && it != OwnersViewState.BtnLoading } }
        return vm.viewState.value
    }

    @Test
    fun createUpdateDetailsListAndPassword() {
        login("admin", "admin@example.com")
        waitUntil { currentDestination == R.id.billStatusFragment }
        val koin = GlobalContext.get()
        val db = server.store()

        // Every field is filled so the create succeeds; countryId and governorateId are passed as
        // strings.
        val request = OwnerRequest(email = "new@example.com", phone = "0500000009", password = "secret456",
            passwordConfirmation = "secret456", branchName = "New Branch", name = "Nadia New", countryId = "1", governorateId = "1")
        assertEquals(OwnersViewState.BtnSuccess, send(OwnersIntent.CreateOwner(request)))
        // The new owner is the last row, linked through user_id to the users row that holds the
        // name.
        val owner = db.table("owners").last()
        val id = owner.get("id").asInt
        assertEquals("Nadia New", db.byId("users", owner.get("user_id").asInt).get("name").asString)

        // A phone that another user has is refused with the server's word, and nothing is added.
        val taken = send(OwnersIntent.CreateOwner(request.copy(email = "other@example.com")))
        assertEquals(OwnersViewState.Error("The phone has already been taken."), taken)
        // Still four owners: the three seeded plus the one created above.
        assertEquals(4, db.table("owners").size)

        // The update sends only the name and branch name; the details then show them as user name
        // and brandName, with countShops at 1.
        assertEquals(OwnersViewState.BtnSuccess, send(OwnersIntent.UpdateOwner(id.toString(), OwnerRequest(name = "Nadia Noor", branchName = "Noor Market"))))
        val details = (send(OwnersIntent.GetOwnerDetails(id.toString())) as OwnersViewState.OwnerDetails).owner
        assertEquals("Nadia Noor", details.user?.name)
        assertEquals("Noor Market", details.brandName)
        assertEquals(1, details.countShops)

        // Page 1 lists the three seeded owners, then the new one under its updated name.
        val owners = (send(OwnersIntent.GetOwners(1)) as OwnersViewState.GetOwners).owner
        assertEquals(listOf("Omar Owner", "Huda Haddad", "Sami Saleh", "Nadia Noor"), owners.map { it.user?.name })

        // The password change has no intent: its use case, as Koin builds it.
        val password = runBlocking { koin.get<UpdateOwnerPasswordUseCase>()(UpdateOwnerPasswordRequest(id.toString(), "changed99", "changed99")) }
        // A true status, with the users row now holding the new password.
        assertEquals(true, password.status)
        assertEquals("changed99", db.byId("users", owner.get("user_id").asInt).get("password").asString)

        // A mismatched confirmation is refused with the stand-in's message.
        val refused = runBlocking { koin.get<UpdateOwnerPasswordUseCase>()(UpdateOwnerPasswordRequest(id.toString(), "changed100", "other")) }
        assertEquals(false, refused.status)
        assertTrue(refused.message!!.contains("confirmation"))
    }
}
