package com.zendevia.shopping.internal.productdetails;

import com.zendevia.shopping.internal.shared.RefreshEvent;
import com.zendevia.shopping.internal.shared.ShoppingEvent2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProductDetailsRefreshCollector implements FlowCollector {
    public final ProductDetailsViewModel viewModel;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ShoppingEvent2 shoppingEvent2 = (ShoppingEvent2) value;
        // Only a refresh scrolls back to the selected color. Every other shared event is ignored,
        // and collection continues.
        if (shoppingEvent2 instanceof RefreshEvent) {
            ProductDetailsViewModel.scrollToSelectedColor(this.viewModel);
        }
        return Unit.INSTANCE;
    }

    public ProductDetailsRefreshCollector(ProductDetailsViewModel productDetailsViewModel) {
        this.viewModel = productDetailsViewModel;
    }
}
