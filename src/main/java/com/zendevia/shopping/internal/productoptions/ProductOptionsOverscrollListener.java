/*
 * Turns overscroll at either end of the product options list into an OverscrollEvent on the view
 * model's shared view model.
 */
package com.zendevia.shopping.internal.productoptions;

import com.zendevia.shopping.internal.shared.OverscrollEvent;
import com.zendevia.shopping.view.OverscrollRecyclerView;

public final class ProductOptionsOverscrollListener implements OverscrollRecyclerView.OverscrollListener {
    public final ProductOptionsFragment fragment;

    public ProductOptionsOverscrollListener(ProductOptionsFragment productOptionsFragment) {
        this.fragment = productOptionsFragment;
    }

    /**
     * Bottom and top callbacks run the same line, so listeners of the shared effect cannot tell
     * which edge was overscrolled.
     */
    @Override
    public final void onBottomOverscroll() {
        ((ProductOptionsViewModel) this.fragment.viewModel$delegate.getValue()).sharedViewModel.emitEffect(OverscrollEvent.INSTANCE);
    }

    /**
     * The view model is looked up through the fragment's delegate at each callback rather than
     * being kept by this listener.
     */
    @Override
    public final void onTopOverscroll() {
        ((ProductOptionsViewModel) this.fragment.viewModel$delegate.getValue()).sharedViewModel.emitEffect(OverscrollEvent.INSTANCE);
    }
}
