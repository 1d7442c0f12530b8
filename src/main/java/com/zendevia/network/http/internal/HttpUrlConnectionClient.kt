/*
 * Performs HTTP requests with HttpURLConnection and returns every outcome as a RequestState
 * instead of throwing. The suspending execute only moves executeBlocking onto the IO dispatcher.
 * executeBlocking delegates to executeRequest, which builds the URL, sends the headers and body,
 * and reads the response. Failures are logged and returned as RequestState.Error, and only
 * non-success responses carry their HTTP status as the code.
 */
package com.zendevia.network.http.internal

import android.net.TrafficStats
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpClientConfigProvider
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Internal implementation of [HttpClient].
 * This is using [HttpURLConnection] class.
 */
internal class HttpUrlConnectionClient(private val configProvider: HttpClientConfigProvider) : HttpClient {

    /**
     * Runs the blocking call on Dispatchers.IO so the suspending caller's thread is not blocked.
     */
    override suspend fun execute(httpRequest: HttpRequest): RequestState {
        return withContext(Dispatchers.IO) {
            executeBlocking(httpRequest)
        }
    }

    override fun executeBlocking(httpRequest: HttpRequest): RequestState {
        return try {
            // Tags the network traffic of this thread for TrafficStats
            TrafficStats.setThreadStatsTag(10000)
            executeRequest(request = httpRequest)
        } catch (e: Exception) {
            // Catches what escapes executeRequest, such as the IllegalStateException from
            // getFinalUrl when both endPoint and fullUrl are empty; the code stays at the default
            // -1.
            val message = "Error execute blocking"
            configProvider.logger.w(message, e)
            RequestState.Error(e, message = message)
        }
    }

    private fun executeRequest(request: HttpRequest): RequestState {
        // Random number that ties together the log lines of one request.
        val id = kotlin.math.abs(Random.nextInt()).toString()
        val finalUrl = request.getFinalUrl(configProvider.baseUrl)
        configProvider.logger.v("Id: $id - ${request.method.name} -> $finalUrl - Req -> $request")
        try {
            // A URL whose connection is not an HttpURLConnection fails this cast and ends in the
            // catch below.
            with(URL(finalUrl).openConnection() as HttpURLConnection) {
                requestMethod = request.method.name
                doInput = true
                readTimeout = READ_TIME

                request.headers.forEach {
                    addRequestProperty(it.key, it.value)
                }

                if (request.doOutput) {
                    configProvider.logger.v("Id: $id - doOutput: ${request.doOutput}")
                    doOutput = true
                }

                if (request.body.isNotEmpty()) {
                    // A body is written only for non-GET methods, so a GET silently drops it.
                    // Opening the output stream connects, so the method, headers and doOutput must
                    // be set before this point.
                    if (request.method != HttpRequest.Method.GET) {
                        doOutput = true
                        outputStream.use { os ->
                            val input = request.body.toByteArray()
                            os.write(input)
                        }
                    }
                }

                // Has no effect if writing the body already connected.
                connect()

                val responseCode = responseCode

                val reader =
                    when (this.responseCode) {
                        // Only 200, 201, 202 and 204 count as success; any other status, including
                        // other 2xx codes, returns an Error carrying that status.
                        HttpURLConnection.HTTP_OK,
                        HttpURLConnection.HTTP_CREATED,
                        HttpURLConnection.HTTP_ACCEPTED,
                        HttpURLConnection.HTTP_NO_CONTENT -> {
                            BufferedReader(InputStreamReader(inputStream))
                        }

                        else -> {
                            val exceptionMessage =
                                "Id: $id - ${request.method.name} $responseCode <- $finalUrl"
                            val error = IOException("The network call failed")
                            // Reads and discards the error body, which is not included in the
                            // Error.
                            errorStream?.use { it.readBytes() }
                            configProvider.logger.e(exceptionMessage, error)
                            return RequestState.Error(
                                error,
                                responseCode,
                                exceptionMessage,
                            )
                        }
                    }

                // Reads the whole body into one string and closes the stream; a 204 yields an
                // empty string.
                val response = reader.use { r -> r.readText() }
                configProvider.logger.v("Id: $id - ${request.method.name} $responseCode <- $finalUrl - Response: $response")

                return RequestState.Success(response)
            }
        } catch (e: Exception) {
            // Connection, timeout and stream failures end here with code -1.
            val exceptionMessage = "Id: $id - ${request.method.name} -> $finalUrl failed"
            configProvider.logger.e(exceptionMessage, e)
            return RequestState.Error(
                message = exceptionMessage,
                e = e,
            )
        }
    }

    private companion object {
        /**
         * Read timeout in milliseconds, that is 30 seconds.
         */
        const val READ_TIME = 30000
    }
}
