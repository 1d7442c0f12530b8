package com.zendevia.shopping.internal.shared

import com.zendevia.common.product.Product
import com.zendevia.shopping.internal.ProductHydratorImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withTimeout

/**
 * Fires the host's product hydration listener (if set) and waits up to 5 seconds
 * for the hydrated product data. Returns [products] as-is if no listener is set,
 * the list is empty, the timeout is reached or an exception is thrown.
 *
 * A new hydrator is created on each call; the children of its scope are
 * cancelled in the finally block.
 */
internal class HydrateProductsWithTimeout(
    private val store: ShoppingViewModel,
    private val products: List<Product>,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<Product> =
        scope.performTimedHydration()

    suspend fun CoroutineScope.performTimedHydration(): List<Product> {
        val listener = store.shopping.onProductHydrationListener
        if (listener == null || products.isEmpty()) {
            return products
        }
        val hydrator = ProductHydratorImpl(products)
        try {
            // Started concurrently on IO so the timed wait below begins while the listener runs.
            async(Dispatchers.IO) {
                ProductHydrationNotifier(store, products, hydrator)(this)
            }
            // Caps the wait at 5000 ms. A timeout is caught below, so the original products are
            // returned.
            val result = withTimeout(5000L) {
                FirstProductsLoader(hydrator)()
            }
            return result
        } catch (e: Exception) {
            return products
        } finally {
            // Runs on every exit path and stops work still running in the hydrator's scope.
            hydrator.scope.coroutineContext.cancelChildren()
        }
    }
}
