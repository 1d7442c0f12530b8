/*
 * Pushes each product details state from a flow into the fragment's list adapter by submitting the
 * state's items. The adapter is fetched through the fragment's delegate on every emission, so this
 * collector holds only the fragment.
 */
package com.zendevia.shopping.internal.productdetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProductDetailsListCollector implements FlowCollector {
    public final ProductDetailsFragment fragment;

    public ProductDetailsListCollector(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Values of any type other than ProductDetailsState would make this cast throw
        // ClassCastException.
        ProductDetailsState productDetailsState = (ProductDetailsState) value;
        ((ProductDetailsAdapter) this.fragment.adapter$delegate.getValue()).submitList(productDetailsState.items);
        return Unit.INSTANCE;
    }
}
