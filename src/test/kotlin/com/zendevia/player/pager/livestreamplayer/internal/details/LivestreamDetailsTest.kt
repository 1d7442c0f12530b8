/*
 * Checks how a live stream's details are fetched and mapped. repository builds a
 * LivestreamDetailsRepositoryImpl by hand: the HttpClient comes from the global scope after the
 * SDK is started against a local server, and a Gson is built with the live-stream type adapter
 * factories registered. The mapper, the stream id and an IO coroutine scope are also passed in.
 * getLivestreamDetail gives Success with the mapped interactions for "ls1" and Failed for an id
 * the server does not know.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.GsonBuilder
import com.zendevia.common.Interaction
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.network.http.HttpClient
import com.zendevia.player.pager.livestreamplayer.getLivestreamTypeAdapterFactories
import com.zendevia.player.pager.livestreamplayer.internal.details.data.LivestreamDetailsRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.LivestreamDetailsApi
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.mapper.LivestreamDetailMapper
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult
import com.zendevia.stubs.ZendeviaStubServer
import com.zendevia.stubs.startStandInSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A live stream's details fetched from the stand-in host and mapped into the player's interactions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LivestreamDetailsTest {
    /**
     * A fresh server per test, closed in tearDown.
     */
    private val server = ZendeviaStubServer()

    @After
    fun tearDown() = server.close()

    /**
     * Starts the SDK against this test's server on each call, before the HttpClient lookup that
     * depends on it.
     */
    private fun repository(livestreamId: String): LivestreamDetailsRepositoryImpl {
        startStandInSdk(ApplicationProvider.getApplicationContext<Context>(), server)
        val httpClient = GlobalDiScope.provide(createKey("", HttpClient::class.java), ParametersHolder())!!
        // The SDK's Gson carries the live-stream adapter factories (FireworkIoc's core module).
        val gson = GsonBuilder().apply { getLivestreamTypeAdapterFactories().forEach { registerTypeAdapterFactory(it) } }.create()
        return LivestreamDetailsRepositoryImpl(LivestreamDetailsApi(httpClient, gson), LivestreamDetailMapper(), livestreamId, CoroutineScope(Dispatchers.IO))
    }

    @Test
    fun detailsAreLoadedAndMapped() = runBlocking {
        // If the result is Failed, the cast throws and fails the test.
        val detail = (repository("ls1").getLivestreamDetail() as LivestreamDetailResult.Success).livestreamDetail

        assertEquals("v1", detail.videoId)
        assertTrue(detail.chatInReplayEnabled)
        // The interaction of an unknown type is dropped.
        assertEquals(listOf("p1", "q1", "g1"), detail.interactions.map { it.id })
        // Each option's tally is read by its text; the poll's total comes from the "total" key.
        val poll = detail.interactions[0] as Interaction.Poll
        // The tallies 60 and 40 and the total 12 are checked separately; 60 + 40 is not 12, so the
        // total is not the sum of the tallies.
        assertEquals(listOf("Red" to 60, "Blue" to 40), poll.options.map { it.text to it.tally })
        assertEquals(12, poll.total)
        val question = detail.interactions[1] as Interaction.Question
        assertTrue(question.isEmailRequired)
        val giveaway = detail.interactions[2] as Interaction.Giveaway
        assertEquals(listOf("Ann"), giveaway.winners)
        // A giveaway with no terms maps to null rather than to an empty string.
        assertNull(giveaway.termsAndConditions)
    }

    @Test
    fun unknownLivestreamFails() = runBlocking {
        // An unknown id yields Failed rather than an exception.
        assertTrue(repository("missing").getLivestreamDetail() is LivestreamDetailResult.Failed)
    }
}
