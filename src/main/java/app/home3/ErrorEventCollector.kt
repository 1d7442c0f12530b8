/*
 * A stateless shared collector that ErrorEventEffect passes to the view model's error flow.
 */
package app.home3

import app.error.ApiErrorEvent
import kotlinx.coroutines.flow.FlowCollector

object ErrorEventCollector : FlowCollector<ApiErrorEvent> {
    override suspend fun emit(value: ApiErrorEvent) {
    }
}
