package com.zendevia.shopping.internal.shared

import com.zendevia.common.product.Product
import kotlinx.coroutines.flow.FlowCollector

/** A [FlowCollector] that forwards only non-empty [List]s to [delegate], dropping
 *  other emissions silently. Equivalent to `.filter { it.isNotEmpty() }` as a
 *  collector instead of a Flow operator. */
internal class NonEmptyListFilter(
    private val delegate: FlowCollector<List<Product>>,
) : FlowCollector<List<Product>> {
    override suspend fun emit(value: List<Product>) {
        // Empty lists never reach the delegate. For example, emissions [], [a], [] forward only
        // [a].
        if (value.isEmpty()) return
        delegate.emit(value)
    }
}
