/*
 * Turns overscroll at either end of the products list into an OverscrollEvent on the shopping
 * shared view model.
 */
package com.zendevia.shopping.internal.products;

import com.zendevia.shopping.internal.shared.OverscrollEvent;
import com.zendevia.shopping.view.NestedScrollableRecyclerView;

public final class ProductsOverscrollListener implements NestedScrollableRecyclerView.OverscrollListener {
    public final ProductsFragment owner;

    public ProductsOverscrollListener(ProductsFragment productsFragment) {
        this.owner = productsFragment;
    }

    /**
     * The view model comes from the fragment's getViewModel accessor at each callback rather than
     * a reference kept here.
     */
    @Override
    public final void onBottomOverscroll() {
        ProductsViewModel viewModel = this.owner.getViewModel();
        viewModel.getShoppingSharedViewModel().emitEffect(OverscrollEvent.INSTANCE);
    }

    @Override
    public final void onTopOverscroll() {
        ProductsViewModel viewModel = this.owner.getViewModel();
        viewModel.getShoppingSharedViewModel().emitEffect(OverscrollEvent.INSTANCE);
    }
}
