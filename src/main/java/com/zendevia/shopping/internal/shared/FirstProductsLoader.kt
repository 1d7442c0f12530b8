package com.zendevia.shopping.internal.shared

import com.zendevia.common.product.Product
import com.zendevia.shopping.internal.ProductHydratorImpl
import kotlinx.coroutines.flow.first

/** Waits for the first batch of [Product]s from the [hydrator]'s flow. */
internal class FirstProductsLoader(
    private val hydrator: ProductHydratorImpl,
) {
    /**
     * first() suspends until one emission, and throws if the flow completes without any.
     */
    suspend operator fun invoke(): List<Product> =
        SharedEventMappingFlow(hydrator.flow).first()
}
