/*
 * Emits ClearEvent into the store's eventFlow, suspending until it is accepted; the passed scope
 * serves only as the extension receiver.
 */
package com.zendevia.shopping.internal.shared

import kotlinx.coroutines.CoroutineScope

internal class ClearSignalEmitter(
    private val store: ShoppingViewModel,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scope.emitClearSignal()
    }

    suspend fun CoroutineScope.emitClearSignal() {
        store.eventFlow.emit(ClearEvent)
    }
}
