package app.http

import A5.d_2
import Af.a_2
import io.ktor.client.HttpClient
import io.ktor.client.call.save
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * A statement made of an [HttpRequestBuilder] and the [HttpClient] that sends it.
 */
public class HttpStatement(
    private val requestBuilder: HttpRequestBuilder,
    private val client: HttpClient
) {

    /**
     * Completes the job of [response], cancels its content and waits for the job to finish.
     */
    public suspend fun runCall(response: HttpResponse) {
        // Throws if the response context has no Job or it is not a CompletableJob.
        val job = response.coroutineContext[Job]!! as CompletableJob
        job.complete()

        // Failures here are ignored so join() below still runs.
        runCatching {
            a_2.b(response.content)
        }

        // Also waits for the job's children.
        job.join()
    }

    /**
     * Sends a copy of the request, returns the saved response
     * and releases the original one.
     */
    public suspend fun execute(): HttpResponse {
        try {
            val builder = HttpRequestBuilder().apply { d(requestBuilder) }
            val call = client.execute(builder)
            // Saved before the original is released, so the returned response stays readable.
            val result = call.save().response
            runCall(call.response)
            return result
        } catch (cause: CancellationException) {
            throw d_2.A(cause)
        }
    }

    override fun toString(): String = "HttpStatement[${requestBuilder.url}]"
}
