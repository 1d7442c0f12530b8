package com.zendevia.network.http.internal

import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * OkHttp [Callback] that resumes a coroutine with the network call result.
 *
 * It is used internally by the SDK to bridge OkHttp's callback-based API
 * with Kotlin coroutines. Only active requests (`continuation.isActive`)
 * are resumed.
 *
 * @param continuation The coroutine to resume with the result
 * @param requestId Unique ID for the request (used in logging)
 * @param method HTTP method (GET, POST, etc.)
 * @param url Full request URL (used in logging)
 * @param client The client whose logger is used
 */
internal class OkHttpCallback(
    private val continuation: CancellableContinuation<RequestState>,
    private val requestId: String,
    private val method: HttpRequest.Method,
    private val url: String,
    private val client: OkHttpNetworkClient,
) : Callback {
    /**
     * Called when the network call fails (e.g. no connection, timeout).
     *
     * @param call The failed network call
     * @param e Exception describing the failure
     */
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled or already resumed continuation is skipped, so nothing is logged and there
        // is no second resume.
        if (continuation.isActive) {
            val exceptionMessage = "Id: $requestId - ${method.name} -> $url failed"
            client.configProvider.logger.e(exceptionMessage, e)
            val errorResult = RequestState.Error(
                message = exceptionMessage,
                e = e,
            )
            continuation.resume(errorResult)
        }
    }

    /**
     * Called when a response is received.
     *
     * Reads the response body, logs success or error, and resumes the
     * coroutine with the appropriate [RequestState].
     *
     * @param call The completed network call
     * @param response The received HTTP response
     */
    override fun onResponse(call: Call, response: Response) {
        // use closes the response after reading, even if reading the body throws.
        response.use {
            if (continuation.isActive) {
                val responseCode = response.code
                // isSuccessful covers every 200–299 code. A 206 is Success here but Error in
                // HttpUrlConnectionClient.
                val requestResult = if (response.isSuccessful) {
                    val responseBody: ResponseBody? = response.body
                    // string() reads the whole body into memory. A null body becomes Success("").
                    val string = try {
                        responseBody?.string() ?: ""
                    } catch (e: IOException) {
                        val exceptionMessage = "Id: $requestId - ${method.name} $responseCode <- $url failed"
                        client.configProvider.logger.e(exceptionMessage, e)
                        continuation.resume(RequestState.Error(message = exceptionMessage, e = e))
                        return
                    }
                    client.configProvider.logger.v("Id: $requestId - ${method.name} $responseCode <- $url - Response: $string")
                    RequestState.Success(string)
                } else {
                    // The error body is not read. Only the status code and URL are reported.
                    val exceptionMessage = "Id: $requestId - ${method.name} $responseCode <- $url"
                    val error = IOException("The network call failed")
                    client.configProvider.logger.e(exceptionMessage, error)
                    RequestState.Error(
                        error,
                        response.code,
                        exceptionMessage,
                    )
                }
                continuation.resume(requestResult)
            }
        }
    }
}
