/*
 * Exercises the Authenticator that GlobalDiScope provides after startStandInSdk has pointed the
 * SDK at a ZendeviaStubServer. The first tests check that a guest token is fetched once and then
 * served from storage while it is valid. An expired token is renewed by a request whose refresh
 * token travels in a JSON body. An empty client id yields a Failure outcome and a token that is
 * not valid. Each test gets a fresh server, closed afterwards.
 */
package com.zendevia.authentication

import androidx.test.core.app.ApplicationProvider
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.storage.KeyValueStorage
import com.zendevia.stubs.ZendeviaStubServer
import com.zendevia.stubs.startStandInSdk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenFetchTest {
    /**
     * Each test instance gets its own server, and its request count and queued requests start
     * empty.
     */
    private val server = ZendeviaStubServer()

    @After
    fun tearDown() = server.close()

    /**
     * Starts the SDK against this server with the given client id and then resolves the
     * Authenticator registered under an empty name. The !! fails the test if nothing is
     * registered.
     */
    private fun authenticator(clientId: String = "stand-in-client"): Authenticator {
        startStandInSdk(ApplicationProvider.getApplicationContext(), server, clientId)
        return GlobalDiScope.provide(createKey("", Authenticator::class.java), ParametersHolder())!!
    }

    @Test
    fun guestTokenIsFetchedOnceAndReused() = runBlocking {
        val authenticator = authenticator()
        // The cast itself asserts that the outcome is a Success.
        val first = authenticator.getRefreshedTokenWithDetails() as TokenOutcome.Success
        assertTrue(first.token.authToken.startsWith("bearer "))
        assertTrue(first.token.isValid())
        assertEquals("stand-in-session", first.token.sessionId)
        // The stored token is still valid, so the second call asks the server nothing.
        assertEquals(first.token, authenticator.getRefreshedToken())
        // The server counts exactly one request, which proves the second call used the stored
        // token.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun expiredTokenIsRefreshedWithTheRefreshTokenInTheBody() = runBlocking {
        val authenticator = authenticator()
        val first = authenticator.getRefreshedToken()
        // The stored access token expires; its refresh token is still good.
        val storage = GlobalDiScope.provide(createKey("", KeyValueStorage::class.java), ParametersHolder())!!
        // The token is stored as a JSON string in KeyValueStorage.
        val stored = JSONObject(storage.getString(TOKEN_KEY))
        // token_expires_in is treated as an epoch-millisecond time. Setting it one second in the
        // past expires the access token while leaving refresh_token as it was.
        storage.setValue(TOKEN_KEY, stored.put("token_expires_in", System.currentTimeMillis() - 1000).toString())
        val refreshed = authenticator.getRefreshedToken()
        assertTrue(refreshed.isValid())
        assertNotEquals(first.authToken, refreshed.authToken)
        // Requests are taken in arrival order, so the first one, the guest grant, is dropped here.
        server.takeRequest() // the guest grant
        val refresh = server.takeRequest()!!
        // The refresh request carries no query string. Its grant type and refresh token are
        // checked in the JSON body instead.
        assertNull(refresh.requestUrl!!.query)
        val body = JSONObject(refresh.body.readUtf8())
        assertEquals("refresh_token", body.getString("grant_type"))
        assertEquals(stored.getString("refresh_token"), body.getString("refresh_token"))
    }

    @Test
    fun rejectedClientGivesFailureAndInvalidToken() = runBlocking {
        val authenticator = authenticator(clientId = "")
        val outcome = authenticator.getRefreshedTokenWithDetails()
        assertTrue(outcome is TokenOutcome.Failure)
        // assertNotEquals(true, …) passes for any isValid result other than true.
        assertNotEquals(true, authenticator.getRefreshedToken().isValid())
    }

    private companion object {
        /** TokenRepository's key for the stored token. */
        const val TOKEN_KEY = "9a99e1cd-e133-4ca0-9157-1ea7832340c5"
    }
}
