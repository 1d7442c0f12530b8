/*
 * Forwards the given SharedShoppingEvent into the store's eventFlow, suspending until it is
 * accepted; the scope is only the extension receiver.
 */
package com.zendevia.shopping.internal.shared

import kotlinx.coroutines.CoroutineScope

internal class StateEmitter(
    private val store: ShoppingViewModel,
    private val request: SharedShoppingEvent,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scope.emitState()
    }

    suspend fun CoroutineScope.emitState() {
        store.eventFlow.emit(request)
    }
}
