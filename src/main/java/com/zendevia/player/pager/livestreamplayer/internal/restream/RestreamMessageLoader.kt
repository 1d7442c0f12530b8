/*
 * Fetches a livestream's public and private chat history over HTTP, either after a "since" time or
 * before an "until" time, and parses each JSON reply into ChatMessages. Each fetch sends one GET
 * inside retryWithTimeout using the LoadConfig limits. It then parses the body on the IO
 * dispatcher, and runCatching turns any thrown error into a failed Result. fetchMessagesUntil runs
 * the public and private "until" fetches one after the other, counts a failed fetch as an empty
 * list, and merges the two by elapsed time. Private requests also carry the guest id and a
 * message-format flag in the query.
 */
package com.zendevia.player.pager.livestreamplayer.internal.restream

import android.content.Context
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.player.pager.livestreamplayer.internal.utils.retryWithTimeout
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages.LivestreamHistoryMessagesDeserializer
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages.LivestreamHistoryPrivateMessagesDeserializer
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessages
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class RestreamMessageLoader(
    private val client: HttpClient,
    private val config: LoadConfig,
) {
    private companion object {
        const val SINCE_KEY = "since"
        const val UNTIL_KEY = "until"
        const val LIVESTREAM_MESSAGES_DIR = "livestream_messages"
        const val GUEST_ID = "guest_id"
        const val PRIVATE_MESSAGE_FORMAT = "private_message_format"
        const val NON_MOBILE = "non_mobile"

        /**
         * Builds the relative path for the messages endpoint: id "abc" gives
         * "/api/live_streams/abc/messages", and with isPrivate true it gives
         * "/api/live_streams/abc/private_messages".
         */
        fun buildEndpoint(livestreamId: String, isPrivate: Boolean = false): String {
            return "/api/live_streams/$livestreamId/${
                when {
                    isPrivate -> "private_messages"
                    else -> "messages"
                }}"
        }

        /**
         * Uses the external cache directory when the platform returns one and falls back to the
         * internal cache directory when it is null, then adds the livestream_messages subfolder.
         */
        private fun Context.getLocalCacheDir(): File {
            val baseDir = externalCacheDir ?: cacheDir
            return File(baseDir, LIVESTREAM_MESSAGES_DIR)
        }
    }

    /**
     * Both getters hand back the shared deserializer objects themselves, so no per-loader parser
     * state exists.
     */
    private val privateMessageDeserializer: LivestreamHistoryPrivateMessagesDeserializer
        get() = LivestreamHistoryPrivateMessagesDeserializer
    private val publicMessageDeserializer: LivestreamHistoryMessagesDeserializer
        get() = LivestreamHistoryMessagesDeserializer

    /**
     * Every fetch passes these values unchanged to retryWithTimeout; the defaults are 3 retries, a
     * 1000 ms initial delay and a 15000 ms timeout.
     */
    data class LoadConfig(
        val maxRetries: Int = 3,
        val initialRetryDelayMs: Long = 1000L,
        val requestTimeoutMs: Long = 15000L,
    )

    /**
     * Swallows errors: a failed public or private fetch counts as an empty list, so this call
     * never throws for a network or parse failure and may return an empty list.
     */
    suspend fun fetchMessagesUntil(livestreamId: String, until: Double, guestId: String): List<ChatMessage> {
        val publicMessages = fetchPublicMessagesUntil(livestreamId, until).getOrNull()?.entries ?: emptyList()
        val priMessages = fetchPrivateMessagesUntil(livestreamId, until, guestId).getOrNull()?.entries ?: emptyList()
        if (priMessages.isEmpty()) return publicMessages
        if (publicMessages.isEmpty()) return priMessages
        // Merge both lists, ordered by elapsed time
        val mergedMessage = mutableListOf<ChatMessage>()
        var publicIndex = 0
        var privateIndex = 0

        /**
         * Two-pointer merge that keeps order only if each input list is already sorted by
         * elapsedTime. Ties go to the public message first: public [1,3] and private [2,3] give 1,
         * 2, 3 (public), 3 (private).
         */
        while (publicIndex < publicMessages.size && privateIndex < priMessages.size) {
            val publicElapsedTime = publicMessages[publicIndex].elapsedTime
            val privateElapsedTime = priMessages[privateIndex].elapsedTime

            when {
                publicElapsedTime <= privateElapsedTime -> {
                    mergedMessage.add(publicMessages[publicIndex])
                    publicIndex++
                }
                else -> {
                    mergedMessage.add(priMessages[privateIndex])
                    privateIndex++
                }
            }
        }
        /**
         * Once one list runs out, the rest of the other is appended in its existing order; at most
         * one of these two loops adds anything.
         */
        while (publicIndex < publicMessages.size) mergedMessage.add(publicMessages[publicIndex++])
        while (privateIndex < priMessages.size) mergedMessage.add(priMessages[privateIndex++])

        return mergedMessage
    }

    /**
     * The raw request is delegated to loadPrivateMessagesSince, which throws on an HTTP error so
     * that retryWithTimeout sees the failure.
     */
    suspend fun fetchPrivateMessages(
        livestreamId: String,
        since: Double = 0.0,
        guestId: String = "",
    ): Result<ChatMessages> = runCatching {
        val serverResponse = retryWithTimeout(
            timeoutMs = config.requestTimeoutMs,
            maxRetries = config.maxRetries,
            initialDelayMs = config.initialRetryDelayMs,
        ) { loadPrivateMessagesSince(livestreamId, since, guestId = guestId) }

        // Parsing runs on Dispatchers.IO; a malformed body makes JSONObject throw, and runCatching
        // turns that into a failed Result.
        withContext(Dispatchers.IO) {
            privateMessageDeserializer.deserialize(JSONObject(serverResponse))
        }
    }

    suspend fun fetchPrivateMessagesUntil(
        livestreamId: String,
        until: Double,
        guestId: String = "",
    ): Result<ChatMessages> = runCatching {
        val serverResponse = retryWithTimeout(
            timeoutMs = config.requestTimeoutMs,
            maxRetries = config.maxRetries,
            initialDelayMs = config.initialRetryDelayMs,
        ) {
            // The Double is sent through toString, so 12.5 becomes "12.5" and 0.0 becomes "0.0".
            // The guest id and the non_mobile format flag select the private message set.
            val queryParams = mapOf(
                UNTIL_KEY to until.toString(),
                GUEST_ID to guestId,
                PRIVATE_MESSAGE_FORMAT to NON_MOBILE,
            )

            val request = HttpRequest.Builder(buildEndpoint(livestreamId, true))
                .method(HttpRequest.Method.GET)
                .queryParameters(queryParams)
                .build()

            // The error is rethrown instead of returned so that the retry helper treats it as a
            // failed attempt. The success value is the raw response body string.
            when (val result = client.execute(request)) {
                is RequestState.Success -> result.value
                is RequestState.Error -> throw result.e
            }
        }

        withContext(Dispatchers.IO) {
            privateMessageDeserializer.deserialize(JSONObject(serverResponse))
        }
    }

    suspend fun fetchPublicMessagesSince(
        livestreamId: String,
        since: Double = 0.0,
    ): Result<ChatMessages> = runCatching {

        val jsonString = retryWithTimeout(
            timeoutMs = config.requestTimeoutMs,
            maxRetries = config.maxRetries,
            initialDelayMs = config.initialRetryDelayMs,
        ) {
            loadPublicMessagesSince(livestreamId, since)
        }

        withContext(Dispatchers.IO) {
            publicMessageDeserializer.deserialize(JSONObject(jsonString))
        }
    }

    /**
     * With the default until of 0.0 the request sends "until=0.0".
     */
    suspend fun fetchPublicMessagesUntil(
        livestreamId: String,
        until: Double = 0.0,
    ): Result<ChatMessages> = runCatching {

        val jsonString = retryWithTimeout(
            timeoutMs = config.requestTimeoutMs,
            maxRetries = config.maxRetries,
            initialDelayMs = config.initialRetryDelayMs,
        ) {
            val queryParams = mapOf(
                UNTIL_KEY to until.toString()
            )

            val request = HttpRequest.Builder(buildEndpoint(livestreamId))
                .method(HttpRequest.Method.GET)
                .queryParameters(queryParams)
                .build()

            when (val result = client.execute(request)) {
                is RequestState.Success -> result.value
                is RequestState.Error -> throw result.e
            }
        }

        withContext(Dispatchers.IO) {
            publicMessageDeserializer.deserialize(JSONObject(jsonString))
        }
    }

    /**
     * Returns the raw JSON body and throws the request's exception on error; callers parse and
     * wrap the result.
     */
    private suspend fun loadPublicMessagesSince(
        livestreamId: String,
        since: Double = 0.0,
    ): String {
        val queryParams = mapOf(
            SINCE_KEY to since.toString()
        )

        val request = HttpRequest.Builder(buildEndpoint(livestreamId))
            .method(HttpRequest.Method.GET)
            .queryParameters(queryParams)
            .build()

        return when (val result = client.execute(request)) {
            is RequestState.Success -> result.value
            is RequestState.Error -> throw result.e
        }
    }

    /**
     * Same as the public version but against the private_messages path. It uses the same guest id
     * and format query keys as fetchPrivateMessagesUntil, with "since" in place of "until".
     */
    private suspend fun loadPrivateMessagesSince(
        livestreamId: String,
        since: Double = 0.0,
        guestId: String = "",
    ): String {
        val queryParams = mapOf(
            SINCE_KEY to since.toString(),
            GUEST_ID to guestId,
            PRIVATE_MESSAGE_FORMAT to NON_MOBILE,
        )

        val request = HttpRequest.Builder(buildEndpoint(livestreamId, true))
            .method(HttpRequest.Method.GET)
            .queryParameters(queryParams)
            .build()

        return when (val result = client.execute(request)) {
            is RequestState.Success -> result.value
            is RequestState.Error -> throw result.e
        }
    }
}
