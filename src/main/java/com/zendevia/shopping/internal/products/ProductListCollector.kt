/*
 * Mirrors each ProductsState emission into the fragment's adapter by replacing all of its items
 * and then requesting a full rebind of every row.
 */
package com.zendevia.shopping.internal.products

internal class ProductListCollector(private val fragment: ProductsFragment) :
    kotlinx.coroutines.flow.FlowCollector<com.zendevia.shopping.internal.products.ProductsState> {

    override suspend fun emit(value: ProductsState) {
        val adapter = fragment.productsAdapter.value
        val data = value.productsItems
        adapter.items.clear()
        adapter.items.addAll(data)
        adapter.notifyDataSetChanged()
    }
}
