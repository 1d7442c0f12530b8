/*
 * Sends log entries aimed at the remote target to a server as diagnostics events over HTTP GET.
 * appendLog maps the level to a severity and then returns at once. A coroutine on the shared IO
 * scope does the rest: it checks the tracking filter, builds the event JSON, gets query parameters
 * from the generator, and builds the request with a refreshed token through buildRequest. Finally
 * it executes the request and writes the outcome to the debug logger.
 */
package com.zendevia.remotelogger.internal

import com.zendevia.authentication.Authenticator
import com.zendevia.logger.LogAppender
import com.zendevia.logger.LogFilter
import com.zendevia.logger.LogLevel
import com.zendevia.logger.LogTarget
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.remotelogger.Severity
import com.zendevia.remotelogger.internal.log.RemoteLoggerWriter
import com.zendevia.tracking.filter.TrackingFilter
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

internal class RemoteLogAppender(private val trackingFilter: TrackingFilter,
                                 private val queryParametersGenerator: QueryParametersGenerator,
                                 private val pixelBaseUrl: String,
                                 private val authenticator: Authenticator,
                                 private val httpClient: HttpClient,
                                 private val logger: RemoteLoggerWriter) : LogAppender {

    // Only logs aimed at the remote target are accepted
    override val filter: LogFilter = LogFilter { target, _, _, _ -> target == LogTarget.REMOTE }

    override fun appendLog(
        level: LogLevel,
        tag: String,
        message: String,
        throwable: Throwable?
    ) {
        // The when covers every LogLevel. For example, DEBUG is sent as INFO and ASSERT is sent as
        // CRITICAL.
        val severity = when (level) {
            LogLevel.VERBOSE, LogLevel.DEBUG, LogLevel.INFO -> Severity.INFO
            LogLevel.WARN -> Severity.WARNING
            LogLevel.ERROR, LogLevel.ASSERT -> Severity.CRITICAL
        }

        // Each call starts its own coroutine, so requests from successive log calls may run at the
        // same time.
        scope.launch {
            // The tracking filter is checked for each event inside the coroutine. When it drops
            // "diagnostics", nothing is sent and nothing is logged.
            if (trackingFilter.shouldDrop("diagnostics")) return@launch

            // A message that parses as a JSON object is nested as an object. Any other text, such
            // as "hello", makes the constructor throw, the catch returns null, and the elvis falls
            // back to the raw string.
            val eventProperties = JSONObject()
                .put("severity", severity.value)
                .put("message", try { JSONObject(message) } catch (e: JSONException) { null } ?: message)

            val request =  buildRequest(
                authenticator,
                pixelBaseUrl,
                "diagnostics:android_embed_sdk",
                queryParametersGenerator.buildQueryParameters(eventProperties)
            )
            executeAndLog(request)
        }
    }

    /**
     * Both outcomes are only written at debug level together with the request's final URL. Nothing
     * is retried or rethrown.
     */
    private suspend fun executeAndLog(request: HttpRequest) {
        when (val result = httpClient.execute(request)) {
            is RequestState.Error -> { logger.d { "Remote logger error -> ${result.message} ${request.getFinalUrl("")}" } }
            is RequestState.Success -> { logger.d { "Remote logger successful -> ${result.value} ${request.getFinalUrl("")}" } }
        }
    }
}
