/*
 * Emits RetryEvent into the store's eventFlow, suspending until it is accepted; the scope argument
 * is only the extension receiver.
 */
package com.zendevia.shopping.internal.shared

import kotlinx.coroutines.CoroutineScope

internal class ReloadSignalEmitter(
    private val store: ShoppingViewModel,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scope.emitReloadSignal()
    }

    suspend fun CoroutineScope.emitReloadSignal() {
        store.eventFlow.emit(RetryEvent)
    }
}
