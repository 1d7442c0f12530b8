/*
 * Watches the shared shopping events and, on a RefreshEvent, asks the product details view model
 * to scroll to the selected color.
 */
package com.zendevia.shopping.internal.productdetails;

import com.zendevia.shopping.internal.shared.RefreshEvent;
import com.zendevia.shopping.internal.shared.SharedShoppingEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProductDetailsRefreshCollector implements FlowCollector {
    public final ProductDetailsViewModel viewModel;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow carries only SharedShoppingEvent values; anything else throws
        // ClassCastException.
        SharedShoppingEvent sharedShoppingEvent = (SharedShoppingEvent) value;
        // Overscroll, back press, dismiss and the other event kinds fall through untouched, and
        // Unit is still returned so the flow keeps being collected.
        if (sharedShoppingEvent instanceof RefreshEvent) {
            ProductDetailsViewModel.scrollToSelectedColor(this.viewModel);
        }
        return Unit.INSTANCE;
    }

    public ProductDetailsRefreshCollector(ProductDetailsViewModel productDetailsViewModel) {
        this.viewModel = productDetailsViewModel;
    }
}
