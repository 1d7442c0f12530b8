package com.zendevia.channelconn

import androidx.test.core.app.ApplicationProvider
import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.status.StatusDataSourceImpl
import com.zendevia.channelconn.status.LivestreamStatusEvent
import com.zendevia.channelconn.username.LivestreamUsernameStorage
import com.zendevia.network.websocket.WebSocketClientFactory
import com.zendevia.network.websocket.WebSocketConfig
import com.zendevia.storage.KeyValueStorageFactory
import com.zendevia.stubs.ZendeviaStubServer
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun statusMessageOnTheChannelBecomesAStatusEvent() = runBlocking {
        val storage = LivestreamUsernameStorage(KeyValueStorageFactory.create(ApplicationProvider.getApplicationContext()))
        val client = WebSocketClientFactory.create(
            WebSocketConfig("embed-1", "${server.webSocketUrl}?guest_id=g1", false),
            "live_stream:stream-1"
        )
        val connection = LivestreamWebSocketConnection("embed-1", storage, client)
        val statusSource = StatusDataSourceImpl(connection)

        withTimeout(10_000) {
            assertEquals(LivestreamWebSocketConnectResult.Success, connection.connect())
            val event = async { statusSource.statusEventFlow.first() }
            yield()
            // A message the status source does not know is skipped; the next one is turned into an event.
            server.push("live_stream:stream-1", "unrelated", JSONObject())
            server.push(
                "live_stream:stream-1",
                StatusDataSourceImpl.COMPLETE_EVENT,
                JSONObject().put("replay_url", "https://replay.example/1.m3u8").put("skips_to", 12)
            )
            assertEquals(LivestreamStatusEvent.CompleteLivestream("https://replay.example/1.m3u8", 12), event.await())
        }
        assertEquals(LivestreamWebSocketDisconnectResult.Success, connection.disconnect())
    }
}
