package com.quanovan.albarkahyperdashboard.owners

import com.quanovan.albarkahyperdashboard.AppTest
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.domain.owner.requests.OwnerRequest
import com.quanovan.domain.owner.requests.UpdateOwnerPasswordRequest
import com.quanovan.domain.owner.usecases.CreateOwnerUseCase
import com.quanovan.domain.owner.usecases.OwnerDetailsUseCase
import com.quanovan.domain.owner.usecases.UpdateOwnerPasswordUseCase
import com.quanovan.domain.owner.usecases.UpdateOwnerUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** J36: the owner management use cases, as Koin builds them, against the stand-in (as admin). */
class OwnerUseCasesTest : AppTest() {
    @Test
    fun createUpdateDetailsAndPassword() {
        login("admin", "admin@example.com")
        waitUntil { currentDestination == R.id.billStatusFragment }
        val koin = GlobalContext.get()
        val db = server.store()

        val created = runBlocking {
            koin.get<CreateOwnerUseCase>()(OwnerRequest(email = "new@example.com", phone = "0500000009", password = "secret456",
                passwordConfirmation = "secret456", branchName = "New Branch", name = "Nadia New", countryId = "1", governorateId = "1"))
        }
        assertEquals(true, created.status)
        val owner = db.table("owners").last()
        val id = owner.get("id").asInt
        assertEquals("Nadia New", db.byId("users", owner.get("user_id").asInt).get("name").asString)

        val updated = runBlocking { koin.get<UpdateOwnerUseCase>()(id.toString(), OwnerRequest(name = "Nadia Noor", branchName = "Noor Market")) }
        assertEquals(true, updated.status)

        val details = runBlocking { koin.get<OwnerDetailsUseCase>()(id.toString()) }.data!!
        assertEquals("Nadia Noor", details.user?.name)
        assertEquals("Noor Market", details.brandName)
        assertEquals(1, details.countShops)

        val password = runBlocking { koin.get<UpdateOwnerPasswordUseCase>()(UpdateOwnerPasswordRequest(id.toString(), "changed99", "changed99")) }
        assertEquals(true, password.status)
        assertEquals("changed99", db.byId("users", owner.get("user_id").asInt).get("password").asString)

        // A mismatched confirmation is refused with the stand-in's message.
        val refused = runBlocking { koin.get<UpdateOwnerPasswordUseCase>()(UpdateOwnerPasswordRequest(id.toString(), "changed100", "other")) }
        assertEquals(false, refused.status)
        assertTrue(refused.message!!.contains("confirmation"))
    }
}
