package com.zendevia.stubs

import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the video SDK's hosts (not the real service): one plain local server on 127.0.0.1
 * that serves
 * - /oauth/token: issues a fresh guest token for a client_id, or refreshes a token it issued;
 * - /fireworql: answers a GraphQL feed request from stubs/zendevia/fireworql/<field>.json, where
 *   <field> is the first of the data files' names that the request's query mentions; the videos'
 *   file URLs (http://127.0.0.1/videos/...) are pointed at this server;
 * - /videos/<file>: every video file is one short silent clip, stubs/zendevia/videos/clip.mp3;
 * - /api/env_settings: stubs/zendevia/api/env_settings.json;
 * - /api/live_streams/<id>/detail: a live stream's details from stubs/zendevia/api/live_streams/<id>/detail.json;
 * - /api/videos/<id>/pixels: a video's tracking settings, a VAST document whose impression, tracking events and clicks
 *   (the ones the SDK reads) are pixels on this server, /trk/vast/<event>?video_play_id=<the request's video_play_id>;
 * - /trk/<event> and /dx/<event> (the pixel host): records each pixel and answers 200;
 * - /socket/websocket: a Phoenix channel socket that accepts joins and heartbeats and pushes what
 *   [push] is given to the joined topic.
 * Point fw_base_url at [baseUrl], fw_pixel_base_url at [pixelBaseUrl] and fw_web_socket at
 * [webSocketUrl]; a run that uses the manifest's fixed meta-data starts it on that port.
 */
class ZendeviaStubServer(
    private val root: File = File("stubs/zendevia"),
    port: Int = 0,
) : AutoCloseable {
    private val server = MockWebServer()
    private val issuedRefreshTokens = ConcurrentHashMap.newKeySet<String>()
    private val sockets = CopyOnWriteArrayList<Pair<WebSocket, String>>()

    /** Every pixel received, as "<event>" with its query parameters. */
    val pixels = LinkedBlockingQueue<RecordedRequest>()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), port)
    }

    val baseUrl: String get() = server.url("/").toString().removeSuffix("/")
    val pixelBaseUrl: String get() = server.url("/").toString()
    val webSocketUrl: String get() = server.url("/socket/websocket").toString().replaceFirst("http", "ws")

    /** How many requests the server has answered. */
    val requestCount: Int get() = server.requestCount

    fun takePixel(timeoutSeconds: Long = 5): RecordedRequest? = pixels.poll(timeoutSeconds, TimeUnit.SECONDS)

    /** The next request the server received, in arrival order; null after [timeoutSeconds]. */
    fun takeRequest(timeoutSeconds: Long = 5): RecordedRequest? = server.takeRequest(timeoutSeconds, TimeUnit.SECONDS)

    /** Sends an event to every socket that joined [topic]. */
    fun push(topic: String, event: String, payload: JSONObject) {
        sockets.filter { it.second == topic }.forEach { (socket, _) ->
            socket.send(JSONArray(listOf(null, null, topic, event, payload)).toString())
        }
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: "/"
        return when {
            path == "/oauth/token" -> token(request)
            path == "/fireworql" -> graphql(request.body.readUtf8())
            path == "/api/env_settings" -> file(File(root, "api/env_settings.json"))
            path.startsWith("/videos/") -> MockResponse().setBody(okio.Buffer().write(File(root, "videos/clip.mp3").readBytes()))
            path.startsWith("/api/live_streams/") -> file(File(root, path.removePrefix("/") + ".json"))
            path.startsWith("/api/videos/") && path.endsWith("/pixels") -> vast(request)
            path.startsWith("/trk/") || path.startsWith("/dx/") -> {
                pixels.add(request)
                MockResponse().setResponseCode(200).setBody("{}")
            }
            path == "/socket/websocket" -> MockResponse().withWebSocketUpgrade(PhoenixChannels())
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun token(request: RecordedRequest): MockResponse {
        val params = JSONObject(request.body.clone().readUtf8().ifEmpty { "{}" })
        if (params.optString("client_id").isEmpty()) return MockResponse().setResponseCode(422)
        when (params.optString("grant_type")) {
            "guest" -> Unit
            "refresh_token" -> if (!issuedRefreshTokens.remove(params.optString("refresh_token"))) {
                return MockResponse().setResponseCode(401)
            }
            else -> return MockResponse().setResponseCode(422)
        }
        val refreshToken = UUID.randomUUID().toString()
        issuedRefreshTokens.add(refreshToken)
        val body = JSONObject()
            .put("access_token", UUID.randomUUID().toString())
            .put("refresh_token", refreshToken)
            .put("token_expires_in", 3600)
            .put("refresh_token_expires_in", 86400)
        return MockResponse().setBody(body.toString())
    }

    private fun graphql(query: String): MockResponse {
        val dataFile = File(root, "fireworql").listFiles().orEmpty().sortedBy { it.name }
            .firstOrNull { query.contains(it.nameWithoutExtension) }
            ?: return MockResponse().setResponseCode(404)
        return MockResponse().setBody(dataFile.readText().replace("http://127.0.0.1/videos/", "$baseUrl/videos/"))
    }

    /** Names each event the SDK reads from a video's VAST settings, pointed at this server's pixel path. */
    private fun vast(request: RecordedRequest): MockResponse {
        val playId = request.requestUrl!!.queryParameter("video_play_id").orEmpty()
        fun pixel(event: String) = "$baseUrl/trk/vast/$event?video_play_id=$playId"
        val tracking = listOf("creativeView", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete", "mute", "unmute",
            "pause", "resume", "fullscreen", "exitFullscreen").joinToString("") { "<Tracking event=\"$it\">${pixel(it)}</Tracking>" }
        return MockResponse().setBody(
            "<VAST version=\"3.0\"><Ad id=\"$playId\"><InLine><Impression>${pixel("impression")}</Impression><Creatives><Creative><Linear>" +
                "<TrackingEvents>$tracking</TrackingEvents><VideoClicks><ClickThrough>${pixel("clickThrough")}</ClickThrough>" +
                "<ClickTracking>${pixel("click")}</ClickTracking></VideoClicks></Linear></Creative></Creatives></InLine></Ad></VAST>"
        )
    }

    private fun file(file: File): MockResponse =
        if (file.isFile) MockResponse().setBody(file.readText()) else MockResponse().setResponseCode(404)

    /** Phoenix's JSON protocol 2.0.0: [join_ref, ref, topic, event, payload]. */
    private inner class PhoenixChannels : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONArray(text)
            val topic = message.getString(2)
            when (message.getString(3)) {
                "phx_join" -> {
                    sockets.add(webSocket to topic)
                    reply(webSocket, message, JSONObject())
                }
                "phx_leave" -> {
                    sockets.remove(webSocket to topic)
                    reply(webSocket, message, JSONObject())
                }
                else -> reply(webSocket, message, JSONObject())
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            sockets.removeAll { it.first == webSocket }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.removeAll { it.first == webSocket }
        }

        private fun reply(webSocket: WebSocket, message: JSONArray, response: JSONObject) {
            val payload = JSONObject().put("status", "ok").put("response", response)
            webSocket.send(
                JSONArray(listOf(message.opt(0), message.opt(1), message.getString(2), "phx_reply", payload)).toString()
            )
        }
    }

    override fun close() {
        sockets.forEach { it.first.close(1000, null) }
        server.shutdown()
    }
}
