/*
 * Connects a LivestreamWebSocketConnection to a ZendeviaStubServer and, for each data source built
 * on that connection, pushes channel messages and checks the model the source emits. receive
 * starts collecting a flow's first item, yields so the collector subscribes, and only then pushes.
 * The other tests do the same by hand when they need several pushes. Every wait is bounded at 10
 * seconds. The last test also starts the SDK so that the trivia giveaway repository can be given
 * an Authenticator and an HttpClient from GlobalDiScope, and it releases its timer engine and
 * scope in finally.
 */
package com.zendevia.channelconn

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zendevia.authentication.Authenticator
import com.zendevia.channelconn.heart.LivestreamHeartEvent
import com.zendevia.channelconn.internal.chat.ChatDataSourceImpl
import com.zendevia.channelconn.internal.entity.EntityEventHandler
import com.zendevia.channelconn.internal.heart.HeartDataSourceImpl
import com.zendevia.channelconn.internal.poll.LivestreamPollDataSourceImpl
import com.zendevia.channelconn.internal.question.QuestionDataSourceImpl
import com.zendevia.channelconn.internal.transcription.TranscriptionDataSource
import com.zendevia.channelconn.internal.triviagiveaway.LivestreamTriviaGiveawayDataSourceImpl
import com.zendevia.channelconn.internal.viewcount.ViewerCountDataSourceImpl
import com.zendevia.channelconn.poll.LivestreamPoll
import com.zendevia.channelconn.poll.LivestreamPollOption
import com.zendevia.channelconn.poll.LivestreamPollTally
import com.zendevia.channelconn.question.LivestreamQuestionHighlightEvent
import com.zendevia.channelconn.transcription.LivestreamTranscriptionEvent
import com.zendevia.channelconn.viewercount.LivestreamViewerCountEvent
import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.common.livestream.LivestreamMessageModerator
import com.zendevia.common.livestream.Reply
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.status.StatusDataSourceImpl
import com.zendevia.channelconn.status.LivestreamStatusEvent
import com.zendevia.channelconn.username.LivestreamUsernameStorage
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.network.http.HttpClient
import com.zendevia.player.common.widget.triviagiveaway.data.datastore.TriviaGiveawayAnsweredDataStore
import com.zendevia.player.common.widget.triviagiveaway.data.service.TriviaGiveawayInteractionService
import com.zendevia.player.common.widget.triviagiveaway.domain.model.TriviaGiveawayEvent
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.data.TriviaGiveawayEventsRepositoryLiveImpl
import com.zendevia.network.websocket.WebSocketClientFactory
import com.zendevia.network.websocket.WebSocketConfig
import com.zendevia.storage.KeyValueStorageFactory
import com.zendevia.stubs.ZendeviaStubServer
import com.zendevia.stubs.startStandInSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveChannelTest {
    private val server = ZendeviaStubServer()

    @After
    fun tearDown() = server.close()

    /**
     * Builds a fresh connection per call. The username storage wraps the app's key-value storage,
     * and the client joins TOPIC on the server's socket URL with guest_id g1.
     */
    private suspend fun connect(): LivestreamWebSocketConnection {
        val storage = LivestreamUsernameStorage(KeyValueStorageFactory.create(ApplicationProvider.getApplicationContext()))
        val client = WebSocketClientFactory.create(
            WebSocketConfig("embed-1", "${server.webSocketUrl}?guest_id=g1", false),
            TOPIC
        )
        return LivestreamWebSocketConnection("embed-1", storage, client).also {
            // Asserting Success here means every caller starts with a joined channel.
            assertEquals(LivestreamWebSocketConnectResult.Success, it.connect())
        }
    }

    /** Collects the first item of [flow] while [event] is pushed on the channel. */
    private suspend fun <T> receive(flow: Flow<T>, event: String, payload: JSONObject): T = coroutineScope {
        // In runBlocking, async only queues the collector. The yield below lets it run and
        // subscribe, otherwise the pushed event could pass before first() is listening and the
        // await would time out.
        val first = async { flow.first() }
        yield()
        server.push(TOPIC, event, payload)
        // This bounds the wait so that a dropped or unmapped event fails the test instead of
        // hanging it.
        withTimeout(10_000) { first.await() }
    }

    @Test
    fun statusMessageOnTheChannelBecomesAStatusEvent() = runBlocking {
        val connection = connect()
        val statusSource = StatusDataSourceImpl(connection)

        // Both pushes happen in one bounded block so that the unrelated message is seen first by
        // the same collector.
        withTimeout(10_000) {
            val event = async { statusSource.statusEventFlow.first() }
            yield()
            // A message the status source does not know is skipped; the next one is turned into an event.
            server.push(TOPIC, "unrelated", JSONObject())
            server.push(
                TOPIC,
                StatusDataSourceImpl.COMPLETE_EVENT,
                JSONObject().put("replay_url", "https://replay.example/1.m3u8").put("skips_to", 12)
            )
            // replay_url and skips_to become the two fields of CompleteLivestream. The unrelated
            // message produced nothing, since first() returned this event.
            assertEquals(LivestreamStatusEvent.CompleteLivestream("https://replay.example/1.m3u8", 12), event.await())
        }
        // The connection is closed explicitly, and the close must report Success.
        assertEquals(LivestreamWebSocketDisconnectResult.Success, connection.disconnect())
    }

    @Test
    fun chatMessageAndModerationBecomeChatModels() = runBlocking {
        val connection = connect()
        // The same connection is passed for both constructor parameters.
        val chat = ChatDataSourceImpl(connection, connection)
        val message = JSONObject().put("id", "m1").put("elapsed_time", 1.5).put("inserted_at", "2026-01-01T00:00:00Z")
            .put("username", "ann").put("user_type", "viewer").put("text", "hi")
            .put("reply", JSONObject().put("text", "yo"))
        // The reply object carried only text, so its other two fields come out as empty strings.
        assertEquals(
            LivestreamChatMessage("m1", 1.5, "2026-01-01T00:00:00Z", "ann", "viewer", "hi", Reply("", "yo", "")),
            receive(chat.chatEventFlow, "private_message", message)
        )
        // A delete_message with only an id gives ChatDeleteMessage with that id and a null second
        // field.
        assertEquals(
            LivestreamMessageModerator.ChatDeleteMessage("m1", null),
            receive(chat.chatControlled, "delete_message", JSONObject().put("id", "m1"))
        )
    }

    @Test
    fun audienceMessagesBecomeCountsAndCaptions() = runBlocking {
        val connection = connect()
        // Counts arrive as decimals and are truncated.
        assertEquals(
            LivestreamViewerCountEvent.Update(12),
            receive(ViewerCountDataSourceImpl(connection).viewerCountEventFlow, "join_batch", JSONObject().put("viewers_count", 12.9))
        )
        // Both values are truncated, not rounded: batch_count 2.5 becomes 2 and hearts_count 30.5
        // becomes 30.
        assertEquals(
            LivestreamHeartEvent(2, 30),
            receive(HeartDataSourceImpl(connection).heartEventFlow, "heart_batch", JSONObject().put("batch_count", 2.5).put("hearts_count", 30.5))
        )
        // The expected event shows duration 2_500_000 becoming 2 and start_pts 1_000_000 becoming
        // 1. Both are scaled down by a million and truncated.
        assertEquals(
            LivestreamTranscriptionEvent("hello", 2, 1),
            receive(
                TranscriptionDataSource(connection).transcriptionEventFlow,
                "transcription",
                JSONObject().put("text", "hello").put("duration", 2_500_000).put("start_pts", 1_000_000)
            )
        )
    }

    @Test
    fun interactionsAndHighlightsBecomeEntityEvents() = runBlocking {
        val connection = connect()
        // One EntityEventHandler is shared by the poll and question sources below. The connection
        // fills both of its parameters.
        val entities = EntityEventHandler(connection, connection)
        // The options list only "A" while the tally also counts "B", so the tally is read
        // independently of the options.
        val poll = JSONObject().put("interaction_type", "poll").put("id", "p1").put("prompt", "Which?")
            .put("options", JSONArray().put(JSONObject().put("text", "A"))).put("tally", JSONObject().put("A", 3.0).put("B", 1.0).put("total", 4.0))
        // The "total" entry is kept apart from the per-option counts; the socket's counts are Doubles.
        assertEquals(
            LivestreamPoll("p1", "Which?", listOf(LivestreamPollOption("A")), LivestreamPollTally(mapOf("A" to 3, "B" to 1), 4)),
            receive(
                LivestreamPollDataSourceImpl(LivestreamPlayerVersion.V1, connection, entities).newPollFlow,
                "create_interaction",
                JSONObject().put("interaction", poll)
            )
        )
        // Version V1 reads entity_id and entity_type straight from the payload. elapsed_time 1.5
        // becomes 1500, seconds turned into milliseconds, and the value appears both in the entity
        // and in the event.
        val question = LivestreamEntity.QuestionEntity("q1", 1500)
        assertEquals(
            LivestreamQuestionHighlightEvent.SingleEvent.Highlighted(question, 1500),
            receive(
                QuestionDataSourceImpl(LivestreamPlayerVersion.V1, connection, entities).questionHighlightEventFlow,
                "highlight_entity",
                JSONObject().put("elapsed_time", 1.5)
                    .put("payload", JSONObject().put("entity_id", "q1").put("entity_type", "question"))
            )
        )
        // A highlight may list its entities, even only one; the channel's later highlights still arrive.
        val questionsV2 = QuestionDataSourceImpl(LivestreamPlayerVersion.V2, connection, entities).questionHighlightEventFlow
        withTimeout(10_000) {
            // first() takes the earliest emission, so the expected q3 event shows that the listed
            // form produced nothing on this flow and did not end it.
            val next = async { questionsV2.first() }
            yield()
            val listed = JSONArray().put(JSONObject().put("entity_id", "q2").put("entity_type", "question"))
            server.push(TOPIC, "highlight_entity", JSONObject().put("elapsed_time", 2.0).put("payload", JSONObject().put("entities", listed)))
            server.push(
                TOPIC,
                "highlight_entity",
                JSONObject().put("elapsed_time", 3.0).put("payload", JSONObject().put("entity_id", "q3").put("entity_type", "question"))
            )
            assertEquals(
                LivestreamQuestionHighlightEvent.SingleEvent.Highlighted(LivestreamEntity.QuestionEntity("q3", 3000), 3000),
                next.await()
            )
        }
    }

    @Test
    fun aResetOfATriviaGiveawayWithoutWinnersShowsItOpen() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Starting the SDK here is what lets GlobalDiScope provide the Authenticator and
        // HttpClient used below.
        startStandInSdk(context, server)
        val connection = connect()
        val engine = LivestreamSyncTimerEngine()
        // The repository runs its work in this unconfined scope. It is cancelled in finally,
        // together with the engine's release, so nothing from it outlives the test.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val repository = TriviaGiveawayEventsRepositoryLiveImpl(
            LivestreamTriviaGiveawayDataSourceImpl(connection, EntityEventHandler(connection, connection)),
            TriviaGiveawayInteractionService(
                "g1",
                GlobalDiScope.provide(createKey("", Authenticator::class.java), ParametersHolder())!!,
                GlobalDiScope.provide(createKey("", HttpClient::class.java), ParametersHolder())!!
            ),
            TriviaGiveawayAnsweredDataStore(KeyValueStorageFactory.create(context)),
            engine,
            scope
        )
        try {
            withTimeout(10_000) {
                // UNDISPATCHED runs the collector up to its first suspension right away, so it is
                // subscribed before the pushes that follow. No yield is needed.
                val event = async(start = CoroutineStart.UNDISPATCHED) { repository.observeEvents().first() }
                val giveaway = JSONObject().put("interaction_type", "trivia_giveaway").put("id", "t1").put("prompt", "Win")
                    .put("giveaway_celebration_emoji", ":)")
                server.push(TOPIC, "create_interaction", JSONObject().put("interaction", giveaway))
                // The channel's reply names what is highlighted: the giveaway, with no winners drawn yet.
                val highlighted = JSONArray().put(JSONObject().put("entity_id", "t1").put("entity_type", "trivia_giveaway"))
                // phx_reply carries the highlighted_entities list in its response. Here it names
                // t1 as a trivia_giveaway.
                server.push(TOPIC, "phx_reply", JSONObject().put("status", "ok").put("response", JSONObject().put("highlighted_entities", highlighted)))
                // The cast fails the test if the repository's first event is anything other than
                // Reset.
                val reset = event.await() as TriviaGiveawayEvent.Reset
                assertTrue(reset.pinnedGiveaway is TriviaGiveawayEvent.TriviaGiveaway.Launched)
            }
        } finally {
            engine.release()
            scope.cancel()
        }
    }

    private companion object {
        /**
         * The client joins this topic and every push targets it, so both sides must use the same
         * value.
         */
        const val TOPIC = "live_stream:stream-1"
    }
}
