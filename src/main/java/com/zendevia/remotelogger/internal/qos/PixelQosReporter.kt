/*
 * Turns each QoS log into an HTTP pixel request and sends it in the background. report launches a
 * coroutine on the shared scope and skips events the tracking filter rejects by event name. It
 * then puts the log's common and type-specific fields into one JSON object and converts that
 * object into query parameters. It builds an authenticated request from the pixel base URL and
 * event name, and hands it to sendRequest, which only logs the outcome.
 */
package com.zendevia.remotelogger.internal.qos

import com.zendevia.authentication.Authenticator
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.remotelogger.internal.QueryParametersGenerator
import com.zendevia.remotelogger.internal.buildRequest
import com.zendevia.remotelogger.internal.scope
import com.zendevia.remotelogger.internal.qos.log.QosLogWriter
import com.zendevia.remotelogger.qos.LivestreamPlayerError
import com.zendevia.remotelogger.qos.PlayerBufferRatio
import com.zendevia.remotelogger.qos.PlayerResolution
import com.zendevia.remotelogger.qos.QosLog
import com.zendevia.remotelogger.qos.QosReporter
import com.zendevia.remotelogger.qos.VideoStartupTime
import com.zendevia.remotelogger.qos.WebSocketConnected
import com.zendevia.remotelogger.qos.WebSocketDisconnected
import com.zendevia.tracking.filter.TrackingFilter
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class PixelQosReporter(
    private val trackingFilter: TrackingFilter,
    private val queryParametersGenerator: QueryParametersGenerator,
    private val pixelBaseUrl: String,
    private val authenticator: Authenticator,
    private val httpClient: HttpClient,
    private val logger: QosLogWriter
) : QosReporter {

    /**
     * Returns at once, because the work runs in a coroutine on the imported scope, so callers do
     * not wait on the network and sends may finish out of order.
     */
    override fun report(qosLog: QosLog) {
        scope.launch {
            val eventName = qosLog.eventName

            // The filter is checked before any JSON is built, so a dropped event, e.g.
            // "livestream:player_error", costs no payload work and no HTTP call.
            if (trackingFilter.shouldDrop(eventName)) {
                return@launch
            }

            // Every log gets these common keys, so renaming a key changes the content handed to
            // the query parameter generator.
            val content = JSONObject().apply {
                put("severity", qosLog.severity.value)
                put("elapsed_time", qosLog.elapsedTimeInMillis)
                put("is_active", qosLog.isActive)
                // The status is sent by its enum constant name, so renaming a QosLivestreamStatus
                // constant changes the reported value.
                put("live_stream_status", qosLog.liveStreamStatus.name)
                put("_live_stream_id", qosLog.liveStreamId)
                put("provider", qosLog.provider)
                put("live_stream_sdk_version", qosLog.liveStreamSdkVersion)
                put("category", qosLog.category)

                // This when is a statement, so it needs no else branch, and a QosLog of any other
                // type keeps only the common fields.
                when (qosLog) {
                    is LivestreamPlayerError -> {
                        put("error_code", qosLog.errorCode)
                        put("error_message", qosLog.errorMessage)
                    }

                    is PlayerBufferRatio -> {
                        put(
                            "time_spent_buffering",
                            qosLog.totalTimeSpentBuffering
                        )
                    }

                    is PlayerResolution -> {
                        put("video_width", qosLog.width)
                        put("video_height", qosLog.height)
                        put("bitrate", qosLog.bitrate)
                    }

                    is VideoStartupTime -> {
                        put("startup_seconds", qosLog.startupSeconds)
                    }

                    is WebSocketConnected -> {
                        // Both WebSocket events report the SDK version under the same key, and the
                        // disconnect also records whether the user triggered it.
                        put("phoenix_sdk_version", qosLog.phoenixSdkVersion)
                    }

                    is WebSocketDisconnected -> {
                        put("phoenix_sdk_version", qosLog.phoenixSdkVersion)
                        put("user_triggered", qosLog.userTriggered)
                    }
                }
            }

            // The finished JSON is the generator's only input, so every field must be put before
            // this point.
            val queryParameters =
                queryParametersGenerator.buildQueryParameters(content)
            val request = buildRequest(
                authenticator,
                pixelBaseUrl,
                eventName,
                queryParameters
            )

            sendRequest(request)
        }
    }

    /**
     * Suspends until the client returns a RequestState. The outcome goes only to the debug log
     * together with the request's final URL, and nothing is retried or returned to report's
     * caller.
     */
    private suspend fun sendRequest(request: HttpRequest) {
        when (val state = httpClient.execute(request)) {
            is RequestState.Error -> {
                logger.d("QOS reporter error -> ${state.message} ${request.getFinalUrl(String())}")
            }

            is RequestState.Success -> {
                logger.d("QOS reporter successful -> ${state.value} ${request.getFinalUrl(String())}")
            }
        }
    }
}
