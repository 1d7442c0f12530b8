/*
 * Wraps a flow collector and forwards every value except Visibility.Hidden, so the upstream
 * collector never receives hidden values.
 */
package app.main.compose

import app.advertise.Visibility
import kotlinx.coroutines.flow.FlowCollector

class NotHiddenCollector<T>(
    private val upstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value != Visibility.Hidden){
            upstream.emit(value)
        }
    }
}
