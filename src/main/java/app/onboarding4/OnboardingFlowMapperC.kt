/*
 * Wraps a downstream collector, mapping each API response into a success flag and its error
 * message list.
 */
package app.onboarding4

import app.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingFlowMapperC<T>(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast only checks ApiResponse; T is erased at runtime, so mismatched payload types
        // pass through.
        val apiResp = value as ApiResponse<T>
        collector.emit(
            // Output: Pair<Boolean, List<String?>?>
            Pair(apiResp.status != null, apiResp.errors?.map { err -> err.message })
        )
    }
}
