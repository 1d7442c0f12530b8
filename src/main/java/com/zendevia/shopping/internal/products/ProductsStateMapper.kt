/*
 * Turns each shared ShoppingState into a ProductsState and emits it to the wrapped collector. The
 * view model's flow builder uses it to collect the shared state. It drops hidden products and
 * builds one list row per remaining product, using the shared key moments, the highlighted ids and
 * the locale.
 */
package com.zendevia.shopping.internal.products

import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.internal.getPriceLabelsForLivestream
import com.zendevia.shopping.internal.shared.ShoppingState
import kotlinx.coroutines.flow.FlowCollector

internal class ProductsStateMapper(
    private val upstream: FlowCollector<ProductsState>,
    private val viewModel: ProductsViewModel
) : FlowCollector<ShoppingState?> {

    override suspend fun emit(value: ShoppingState?) {
        val locale = viewModel.localeProvider.locale
        // A null state or a missing product list gives an empty list, and that empty state is
        // still emitted.
        val products = value?.productsList?.filter { !it.isHidden } ?: emptyList()
        val keyMoments = viewModel.shoppingSharedViewModel.productKeyMoments
        val highlightedProductIds = value?.highlightedProductIds.orEmpty()
        // When isEnabled is true, the configured theme is ignored and LIGHT is used.
        val theme = if (viewModel.isEnabled) ShoppingTheme.LIGHT else viewModel.shoppingOptions.theme

        val productListItems = products.map { product ->
            val productKeyMoment = keyMoments.find { it.product.id == product.id }
            ProductListItem(
                productName = product.name.orEmpty(),
                productSubtitle = product.subtitle,
                priceLabel = product.getPriceLabelsForLivestream(locale),
                iconUrl = product.image?.url,
                product = product,
                hidePrice = product.hidePrice,
                hasKeyMoment = productKeyMoment != null,
                theme = theme,
                onKeyMomentClicked = productKeyMoment?.onClicked,
                hidden = product.isHidden,
                isHighlighted = product.id in highlightedProductIds
            )
        }

        // Suspends until the downstream flow collector has taken the new state.
        upstream.emit(ProductsState(productListItems))
    }
}
