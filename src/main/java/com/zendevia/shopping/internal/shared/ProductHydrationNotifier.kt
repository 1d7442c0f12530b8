package com.zendevia.shopping.internal.shared

import com.zendevia.common.product.Product
import com.zendevia.shopping.internal.ProductHydratorImpl
import kotlinx.coroutines.CoroutineScope

/** Passes the provided [products] and [hydrator] to the host's product hydration
 *  listener. Does nothing if no listener is set. */
internal class ProductHydrationNotifier(
    private val store: ShoppingViewModel,
    private val products: List<Product>,
    private val hydrator: ProductHydratorImpl,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scope.dispatchHydration()
    }

    suspend fun CoroutineScope.dispatchHydration() {
        // videoInfo is read before the listener check. With no listener, the call returns without
        // notifying.
        val info = store.videoInfo
        val listener = store.shopping.onProductHydrationListener ?: return
        // The listener gets the hydrator, whose flow carries the hydrated products back to the
        // caller.
        listener.onProductHydration(products, hydrator, info)
    }
}
