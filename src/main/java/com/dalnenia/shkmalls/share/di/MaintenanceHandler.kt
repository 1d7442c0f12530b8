/*
 * Acts as a Ktor send interceptor: it executes the request first, then checks the response status
 * against the configured code and reports a match on the shared AppErrorFlows.
 */
package com.dalnenia.shkmalls.share.di

import com.dalnenia.shkmalls.share.data.errors.MaintenanceError
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder

// Emits a maintenance error whenever a response comes back with the given status code.
internal class MaintenanceHandler(private val statusCode: Int, private val appErrorFlows: Lazy<AppErrorFlows>) :
    suspend (Sender, HttpRequestBuilder) -> HttpClientCall {
    override suspend fun invoke(sender: Sender, builder: HttpRequestBuilder): HttpClientCall {
        // The request must run before the check, because the status only exists on the finished
        // call.
        val originalCall = sender.execute(builder)
        // Only an exact match counts; for example, with statusCode 510 a 503 response emits
        // nothing.
        if (originalCall.response.status.value == statusCode) {
            appErrorFlows.value.maintenanceErrorFlow.emit(MaintenanceError.ErrorStatus510())
        }
        // The original call is returned unchanged in every case, so callers still receive the real
        // response.
        return originalCall
    }
}
