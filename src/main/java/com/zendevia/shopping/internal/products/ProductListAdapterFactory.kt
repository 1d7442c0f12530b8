/*
 * Builds a new ProductListAdapter with the fragment's image loader, using the fragment as the
 * click listener.
 */
package com.zendevia.shopping.internal.products

internal class ProductListAdapterFactory(private val fragment: ProductsFragment) : () -> Any {

    override fun invoke(): Any {
        return ProductListAdapter(
            imageLoader = fragment.imageLoader.value,
            fragment
        )
    }
}
