/*
 * Turns HttpRequest values into OkHttp calls against the configured base URL and reports each
 * outcome as a RequestState rather than throwing. executeBlocking runs the call on the caller's
 * thread, while execute moves to Dispatchers.IO and suspends until OkHttpCallback completes the
 * enqueued call. Both paths log the outgoing request under a random id, build the request with
 * buildRequest (URL, cache, headers, method and body), and use one OkHttpClient taken from
 * HttpClientFactory.
 */
package com.zendevia.network.http.internal

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpClientConfigProvider
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import java.io.IOException
import kotlin.math.absoluteValue
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class OkHttpNetworkClient(
    internal val configProvider: HttpClientConfigProvider
) : HttpClient {

    /**
     * Reading the shared Lazy means every instance uses the same OkHttpClient, created on first
     * access.
     */
    private val okHttpClient: OkHttpClient = HttpClientFactory.lazyClient.value

    override fun executeBlocking(httpRequest: HttpRequest): RequestState {
        return try {
            // The random id only ties together the request and response log lines of one call.
            val requestId = Random.nextInt().absoluteValue.toString()
            val safeFinalUrl = httpRequest.getFinalUrl(configProvider.baseUrl)

            configProvider.logger.v("Id: $requestId - ${httpRequest.method.name} -> " +
                    "${safeFinalUrl} - Req -> $httpRequest")

            val request = buildRequest(httpRequest, safeFinalUrl)
            // use closes the response and its body even if reading or logging throws.
            okHttpClient.newCall(request).execute().use { response ->
                val code = response.code

                // isSuccessful covers codes 200 to 299; any other code, such as 404, becomes an
                // Error carrying that code.
                if (response.isSuccessful) {
                    // A missing body is reported as an empty string rather than null.
                    val body = response.body?.string().orEmpty()
                    configProvider.logger.v("Id: $requestId - ${httpRequest.method.name} $code <- $safeFinalUrl - Response: $body")
                    RequestState.Success(body)
                } else {
                    val errorMsg =
                        "Id: $requestId - ${httpRequest.method.name} $code <- $safeFinalUrl"
                    val ioeError = IOException("The network call failed")
                    configProvider.logger.e(errorMsg, ioeError)
                    RequestState.Error(ioeError, code, errorMsg)
                }
            }
        } catch (e: Exception) {
            // Failures while building or executing the call, including network IOExceptions, end
            // here without an HTTP code.
            configProvider.logger.w("Error execute blocking", e)
            RequestState.Error(e, message = "Error execute blocking")
        }
    }

    /**
     * withContext keeps URL building, logging and the enqueue off the caller's dispatcher.
     */
    override suspend fun execute(request: HttpRequest): RequestState = withContext(Dispatchers.IO){
        executeSuspend(request)
    }

    private suspend fun executeSuspend(request: HttpRequest): RequestState {
        val requestId = Random.nextInt().absoluteValue.toString()
        val safeFinalUrl = request.getFinalUrl(configProvider.baseUrl)

        configProvider.logger.v("Id: $requestId - ${request.method.name} -> " +
                "${safeFinalUrl} - Req -> $request")

        // Exceptions from building or enqueueing the request become an Error, as in
        // executeBlocking.
        return try {
            val okRequest = buildRequest(request, safeFinalUrl)
            val httpMethod = request.method
            enqueueCall(okRequest, requestId, safeFinalUrl, httpMethod)
        } catch (e: Exception) {
            configProvider.logger.w("Error execute blocking", e)
            RequestState.Error(e, message = "Error execute blocking")
        }
    }

    private fun buildRequest(request: HttpRequest, safeFinalUrl: String): Request {
        return Request.Builder()
            .apply {
                url(safeFinalUrl)

                // FORCE_NETWORK makes OkHttp skip its cache and always go to the server.
                if (!request.useCache) {
                    cacheControl(CacheControl.FORCE_NETWORK)
                }

                request.headers.forEach { (key, value) -> addHeader(key, value) }

                val httpMethod = if (request.doOutput && request.method == HttpRequest.Method.GET) {
                    // A GET request with output is sent as POST
                    HttpRequest.Method.POST
                } else {
                    request.method
                }
                when (httpMethod) {
                    HttpRequest.Method.GET -> {
                        get() // no body
                    }
                    HttpRequest.Method.POST -> {
                        // The Content-Type is chosen in order: a non-empty header value, then
                        // bodyMediaType, then JSON; for example, no header and a bodyMediaType of
                        // "text/plain" gives text/plain.
                        val explicitContentType = request.headers["Content-Type"]
                        val resolvedContentType = when {
                            !explicitContentType.isNullOrEmpty() -> explicitContentType.toMediaTypeOrNull()
                            request.bodyMediaType.isNotEmpty() -> request.bodyMediaType.toMediaTypeOrNull()
                            else -> "application/json".toMediaTypeOrNull()
                        }
                        // A type string that cannot be parsed yields null, so the body is sent
                        // without a media type.
                        val requestBody = request.body.toRequestBody(resolvedContentType)
                        post(requestBody)
                    }
                }
            }.build()
    }

    private suspend fun enqueueCall(
        okRequest: Request,
        requestId: String,
        safeFinalUrl: String,
        httpMethod: HttpRequest.Method
    ): RequestState {
        return suspendCancellableCoroutine { cont ->
            val call = okHttpClient.newCall(okRequest)
            //enable call cancellation if coroutine was canceled
            cont.invokeOnCancellation(CallCancelHandler(call))

            // enqueue runs the call on OkHttp's own threads, and the coroutine stays suspended
            // until OkHttpCallback resumes cont.
            call.enqueue(
                OkHttpCallback(
                    cont,
                    requestId,
                    httpMethod,
                    safeFinalUrl,
                    client = this
                )
            )
        }
    }
}
