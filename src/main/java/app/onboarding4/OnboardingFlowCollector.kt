/*
 * Adapts a flow of API responses into pairs of a success flag and the error messages, one pair per
 * response, in upstream order.
 */
package app.onboarding4

import app.api.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingFlowCollector(private val sourceFlow: Flow<ApiResponse<*>>) : Flow<Pair<Boolean, List<String?>?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, List<String?>?>>) {
        sourceFlow.collect { apiResp ->
            collector.emit(
                Pair(apiResp.status != null, apiResp.errors?.map { err -> err.message })
            )
        }
    }
}
