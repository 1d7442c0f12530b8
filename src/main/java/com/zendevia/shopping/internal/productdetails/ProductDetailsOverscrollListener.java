/*
 * Turns overscroll at either end of the product details list into an OverscrollEvent on the view
 * model's shared view model. Top and bottom emit the identical singleton, so receivers cannot tell
 * which edge was hit.
 */
package com.zendevia.shopping.internal.productdetails;

import com.zendevia.shopping.internal.shared.OverscrollEvent;
import com.zendevia.shopping.view.OverscrollRecyclerView;

public final class ProductDetailsOverscrollListener implements OverscrollRecyclerView.OverscrollListener {
    public final ProductDetailsFragment fragment;

    public ProductDetailsOverscrollListener(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    /**
     * The view model is resolved through the fragment's delegate at each callback rather than
     * stored in this listener.
     */
    @Override
    public final void onBottomOverscroll() {
        ((ProductDetailsViewModel) this.fragment.viewModel$delegate.getValue()).sharedViewModel.emitEffect(OverscrollEvent.INSTANCE);
    }

    @Override
    public final void onTopOverscroll() {
        ((ProductDetailsViewModel) this.fragment.viewModel$delegate.getValue()).sharedViewModel.emitEffect(OverscrollEvent.INSTANCE);
    }
}
