/*
 * Tests a live stream's replay built through DI. replayScope starts the SDK against a local server
 * and adds to the global scope a LivestreamDetailsApi, whose Gson carries the live-stream
 * adapters, and an IO CoroutineScope under its qualifier, then the player feature module. It then
 * binds a component over livestreamReplayScope for video v1 and stream ls1 and returns that scope.
 * Each test resolves a repository from the scope and calls loadCache. It starts collecting before
 * moving the playback position, then reads the events that move produces.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.GsonBuilder
import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.pager.livestreamplayer.getLivestreamPlayerFeatureModule
import com.zendevia.player.pager.livestreamplayer.getLivestreamTypeAdapterFactories
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.LivestreamDetailsApi
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsLoadCacheResult
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesLoadCacheResult
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesRepository
import com.zendevia.stubs.ZendeviaStubServer
import com.zendevia.stubs.startStandInSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A live stream's replay, built through its DI scope, shows the chat and the highlights as playback moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReplayChatTest {
    /**
     * A fresh server per test, closed in tearDown.
     */
    private val server = ZendeviaStubServer()

    @After
    fun tearDown() = server.close()

    /**
     * Each call builds and binds a new replay scope, then resolves its default messages
     * repository.
     */
    private fun replayChat(): LivestreamReplayMessagesRepository = replayScope()
        .provide(createKey("", LivestreamReplayMessagesRepository::class.java), ParametersHolder())!!

    private fun replayScope(): DiScope {
        startStandInSdk(ApplicationProvider.getApplicationContext<Context>(), server)
        // FireworkIoc's Gson carries the live-stream adapters (the stand-in's only the feed's), and
        // the player activity's module binds the IO scope above the replay scope.
        val gson = GsonBuilder().apply { getLivestreamTypeAdapterFactories().forEach { registerTypeAdapterFactory(it) } }.create()
        GlobalDiScope.module {
            // provide() infers its type from the constructor's first parameter, the HttpClient,
            // and resolves it from the global scope.
            singleProvide { LivestreamDetailsApi(provide(), gson) }
            // The qualifier string must match the one the replay code asks for, or its lookup of
            // the IO scope misses.
            singleProvide<CoroutineScope>("COROUTINE_SCOPE_IO_QUALIFIER") { CoroutineScope(Dispatchers.IO) }
        }
        GlobalDiScope.module(getLivestreamPlayerFeatureModule())
        val replay = object : ScopeComponent {
            override val scope = livestreamReplayScope(videoId = "v1", streamableId = "ls1")
        }
        // Bound with no parent id before the scope is handed out, so lookups from it reach the
        // global bindings above.
        replay.bindDi()
        return replay.scope
    }

    @Test
    fun chatFollowsThePlaybackPosition() = runBlocking {
        val chat = replayChat()
        assertTrue(chat.loadCache() is LivestreamReplayMessagesLoadCacheResult.Success)
        // UNDISPATCHED runs the collector at once up to its first suspension, so collection has
        // begun before proceedTo is called; take(4) ends it after four events.
        val events = async(start = CoroutineStart.UNDISPATCHED) { chat.messagesFlow.take(4).toList() }

        // Moving to 10.0 yields m1, pm1 and m3 as NewEvents; moving back to 4.0 then yields one
        // ResetEvent holding only m1.
        chat.proceedTo(10.0)
        // Seeking back sends the messages up to the new position at once.
        chat.proceedTo(4.0)

        val received = events.await()
        // The message still pending moderation is dropped; the private answer sits between the
        // public ones by its elapsed time.
        assertEquals(listOf("m1", "pm1", "m3"), received.take(3).map { (it as ReplayEvent.NewEvent<LivestreamChatMessage>).data.id })
        // The third event, m3, carries a reply that points at m1.
        assertEquals("m1", (received[2] as ReplayEvent.NewEvent<LivestreamChatMessage>).data.reply?.messageId)
        assertEquals(listOf("m1"), (received[3] as ReplayEvent.ResetEvent<LivestreamChatMessage>).previousData.map { it.id })
    }

    @Test
    fun aHighlightListingOneEntityIsReplayed() = runBlocking {
        val actions = replayScope().provide(createKey("", LivestreamReplayActionsRepository::class.java), ParametersHolder())!!
        // The highlight names its one product in an entities array, as the live channel sends it.
        assertTrue(actions.loadCache() is LivestreamReplayActionsLoadCacheResult.Success)
        // first() takes only the first event, which resetTo produces.
        val reset = async(start = CoroutineStart.UNDISPATCHED) { actions.actionsFlow.first() }

        actions.resetTo(10.0)

        val replayed = (reset.await() as ReplayEvent.ResetEvent<LivestreamReplayAction>).previousData
        // filterIsInstance keeps only highlight actions; exactly one is replayed, and it names
        // product prod-1.
        assertEquals(listOf(LivestreamEntity.ProductEntity("prod-1")), replayed.filterIsInstance<LivestreamReplayAction.HighlightEntity>().map { it.entity })
    }
}
