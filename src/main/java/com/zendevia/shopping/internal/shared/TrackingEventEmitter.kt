/*
 * Emits the given ShoppingTrackingEvent into the store's navigationFlow, not eventFlow, suspending
 * until it is accepted; the scope is only the extension receiver.
 */
package com.zendevia.shopping.internal.shared

import com.zendevia.shopping.ShoppingTrackingEvent
import kotlinx.coroutines.CoroutineScope

internal class TrackingEventEmitter(
    private val store: ShoppingViewModel,
    private val event: ShoppingTrackingEvent,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scope.emitTrackingEvent()
    }

    suspend fun CoroutineScope.emitTrackingEvent() {
        store.navigationFlow.emit(event)
    }
}
