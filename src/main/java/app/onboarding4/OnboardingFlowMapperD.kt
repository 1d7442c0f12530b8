/*
 * Converts each received API response into a pair of status presence and error messages for the
 * wrapped collector.
 */
package app.onboarding4

import app.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingFlowMapperD<T>(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val apiResp = value as ApiResponse<T>
        val result = Pair(
            apiResp.status != null,
            apiResp.errors?.map { it.message }
        )
        // Emission suspends until the downstream collector finishes handling this pair.
        collector.emit(result)
    }
}
