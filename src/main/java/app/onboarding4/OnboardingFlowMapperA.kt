/*
 * Collector that turns each incoming API response into a (status present, error messages) pair and
 * forwards it.
 */
package app.onboarding4

import app.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingFlowMapperA<T>(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not an ApiResponse throws here; T is erased and never checked.
        val apiResp = value as ApiResponse<T>
        collector.emit(Pair(apiResp.status != null, apiResp.errors?.map { it.message }))
    }
}
