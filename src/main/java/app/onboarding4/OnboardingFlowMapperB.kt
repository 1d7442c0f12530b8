/*
 * Forwards each API response downstream as a pair of "status is set" and its error messages.
 */
package app.onboarding4

import app.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingFlowMapperB<T>(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val response = value as ApiResponse<T>
        // Null errors produce a null list, not an empty one.
        collector.emit(Pair(response.status != null, response.errors?.map { it.message }))
    }
}
