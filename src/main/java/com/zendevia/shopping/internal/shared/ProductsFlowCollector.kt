/*
 * Collects shopping.purchaseEvents with a SharedEventCollector bound to the store, suspending
 * until that flow completes or the caller is cancelled.
 */
package com.zendevia.shopping.internal.shared

import kotlinx.coroutines.CoroutineScope

internal class ProductsFlowCollector(
    private val store: ShoppingViewModel,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scope.purchaseEventsFlow()
    }

    suspend fun CoroutineScope.purchaseEventsFlow() {
        store.shopping.purchaseEvents.collect(SharedEventCollector(store))
    }
}
