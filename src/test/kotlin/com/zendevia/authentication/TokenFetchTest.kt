package com.zendevia.authentication

import androidx.test.core.app.ApplicationProvider
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.stubs.ZendeviaStubServer
import com.zendevia.stubs.startStandInSdk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenFetchTest {
    private val server = ZendeviaStubServer()

    @After
    fun tearDown() = server.close()

    private fun authenticator(clientId: String = "stand-in-client"): Authenticator {
        startStandInSdk(ApplicationProvider.getApplicationContext(), server, clientId)
        return GlobalDiScope.provide(createKey("", Authenticator::class.java), ParametersHolder())!!
    }

    @Test
    fun guestTokenIsFetchedOnceAndReused() = runBlocking {
        val authenticator = authenticator()
        val first = authenticator.getRefreshedTokenWithDetails() as TokenOutcome.Success
        assertTrue(first.token.authToken.startsWith("bearer "))
        assertTrue(first.token.isValid())
        assertEquals("stand-in-session", first.token.sessionId)
        // The stored token is still valid, so the second call asks the server nothing.
        assertEquals(first.token, authenticator.getRefreshedToken())
        assertEquals(1, server.requestCount)
    }

    @Test
    fun rejectedClientGivesFailureAndInvalidToken() = runBlocking {
        val authenticator = authenticator(clientId = "")
        val outcome = authenticator.getRefreshedTokenWithDetails()
        assertTrue(outcome is TokenOutcome.Failure)
        assertNotEquals(true, authenticator.getRefreshedToken().isValid())
    }
}
