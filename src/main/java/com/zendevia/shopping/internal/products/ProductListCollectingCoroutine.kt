/*
 * Suspends while collecting the view model's productsState into the fragment's product list
 * through a ProductListCollector.
 */
package com.zendevia.shopping.internal.products

internal suspend fun ProductsFragment.collectProductList() {
    getViewModel().productsState.collect(ProductListCollector(this))
}
