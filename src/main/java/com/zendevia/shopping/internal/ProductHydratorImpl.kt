/*
 * Keeps a mutable copy of a product list, lets callers replace single products by external id
 * through a builder, and publishes the result on a shared flow. Calls to hydrate come before
 * completeHydration, which returns the list and emits it from a main-dispatcher coroutine; replay
 * of 1 hands the last list to later collectors.
 */
package com.zendevia.shopping.internal

import com.zendevia.common.product.Product
import com.zendevia.shopping.ProductHydrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class ProductHydratorImpl(products: List<Product>) : ProductHydrator {

    /**
     * SupervisorJob stops one failed launch from cancelling the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val mutableFlow: MutableSharedFlow<List<Product>> = MutableSharedFlow(
        replay = 1
    )
    val flow = mutableFlow

    private val products: MutableList<Product> = products.toMutableList()

    @Synchronized
    override fun hydrate(
        productId: String,
        builderBlock: (builder: ProductHydrator.ProductBuilder) -> ProductHydrator.ProductBuilder
    ) {
        // An unknown id is ignored; with duplicate ids only the first match is replaced.
        val product = products.firstOrNull { it.extId == productId } ?: return
        val index = products.indexOfFirst { it.extId == productId }
        val updatedProduct = builderBlock(ProductHydrator.ProductBuilder(product)).product
        // Removing then inserting at the same index keeps the product's position.
        this.products.removeAt(index)
        this.products.add(index, updatedProduct)
    }

    @Synchronized
    override fun completeHydration(): List<Product> {
        // Publish the hydrated products to collectors of the replaying flow
        scope.launch { mutableFlow.emit(products) }
        return products
    }
}
