/*
 * Sends GET and multipart POST requests through a Ktor client supplied by the subclass, then
 * decodes the response text into the caller's reified type using the injected Json. Each helper
 * asks createHttpClient for its client and appends any given headers. Any exception from the
 * request or the decoding becomes an ApiResponseException. Its traceId is read from a response
 * header when the failure carries an HTTP response, and is null otherwise.
 */
package com.dalnenia.shkmalls.share.repository.base

import com.eygraber.uri.Uri
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.RESTErrorCode
import com.dalnenia.shkmalls.share.repository.APIExceptions
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseHttpClient : KoinComponent {
    /**
     * The public inline helpers read json, so it must be marked PublishedApi to be visible from
     * their inlined bodies; Koin resolves it lazily on first access.
     */
    @PublishedApi
    internal val json: Json by inject()

    /**
     * Invoked once per get, post or upload call, so any client configuration comes only from the
     * subclass.
     */
    abstract fun createHttpClient(): HttpClient

    @Throws(APIExceptions.ApiResponseException::class)
    suspend inline fun <reified T> get(url: Uri, header: Map<String, String>? = null): T {
        try {
            // Header values are appended rather than set, so a key the client already adds by
            // default may end up with several values.
            val client = createHttpClient()
            val response = client.get(url.toString()) {
                header?.let {
                    it.forEach { (key, value) ->
                        headers.append(key, value)
                    }
                }
            }
            // The body is read as raw text and then decoded, so T must be serializable by the
            // injected Json; a decoding failure is also caught below.
            return json.decodeFromString<T>(
                response.call.body<String>()
            )
        } catch (e: Exception) {
            // Whatever the cause, the error code list holds only the single APIErrorCode entry and
            // the message is fixed, so callers tell failures apart only by traceId.
            throw APIExceptions.ApiResponseException(
                traceId = errorCodeOf(e),
                errorCodeList = listOf(
                    RESTErrorCode.APIErrorCode.toString()
                ),
                message = "rest api get request error"
            )
        }
    }

    @Throws(APIExceptions.ApiResponseException::class)
    suspend inline fun <reified T> post(
        url: Uri,
        formData: MultiPartFormDataContent? = null,
        header: Map<String, String>? = null
    ): T {
        try {
            val client = createHttpClient()
            val response = client.post {
                method = HttpMethod.Post
                url(url.toString())
                // formData may be null when the endpoint needs no multipart body.
                setBody(formData)
                header?.let {
                    it.forEach { (key, value) ->
                        headers.append(key, value)
                    }
                }
            }
            return json.decodeFromString<T>(
                response.call.body<String>()
            )
        } catch (e: Exception) {
            throw APIExceptions.ApiResponseException(
                traceId = errorCodeOf(e),
                errorCodeList = listOf(
                    RESTErrorCode.APIErrorCode.toString()
                ),
                message = "rest api post request error"
            )
        }
    }

    @Throws(APIExceptions.ApiResponseException::class)
    suspend inline fun <reified T> upload(
        url: Uri,
        formData: MultiPartFormDataContent? = null,
        header: Map<String, String>? = null
    ): T {
        try {
            val client = createHttpClient()
            val response = client.post {
                method = HttpMethod.Post
                url(url.toString())
                setBody(formData)

                // Prints cumulative progress each time the body is written, for example "Sent 4096
                // bytes from 10240" partway through a 10240-byte form.
                onUpload { bytesSentTotal, contentLength ->
                    println("Sent $bytesSentTotal bytes from $contentLength")
                }

                header?.let {
                    // The headers builder block appends the same key-value pairs that get and post
                    // add through headers.append.
                    headers {
                        it.forEach { (key, value) ->
                            append(key, value)
                        }
                    }
                }
            }

            return json.decodeFromString<T>(
                response.call.body<String>()
            )
        } catch (e: Exception) {
            throw APIExceptions.ApiResponseException(
                traceId = errorCodeOf(e),
                errorCodeList = listOf(
                    RESTErrorCode.APIErrorCode.toString()
                ),
                message = "rest api post request error"
            )
        }
    }

    // Only HTTP error responses carry the API code header; other failures yield null.
    @PublishedApi
    internal fun errorCodeOf(e: Exception): String? = when (e) {
        is ClientRequestException -> headerApiCode(e)
        is ServerResponseException -> headerApiCode(e)
        is ResponseException -> headerApiCode(e)
        is RedirectResponseException -> headerApiCode(e)
        else -> null
    }

    /**
     * Returns null when the response lacks the trace id header; for a repeated header, Ktor's
     * indexed get returns the first value.
     */
    @PublishedApi
    internal fun headerApiCode(g: ResponseException) =
        g.response.headers[Constant.ApiCode.Key.traceIdHeader]
}
