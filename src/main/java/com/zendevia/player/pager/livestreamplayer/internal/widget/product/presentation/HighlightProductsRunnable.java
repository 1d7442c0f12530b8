/*
 * Captures a highlighted-products view and a product list so that a deferred run() can apply that
 * list through one of seven static HighlightProductsViewV2 methods. Kinds 0 to 5 each select a
 * distinct method, and every other value restores products. The list reference is stored as given
 * and is not copied here, so any changes the caller makes to it before run() executes are seen.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation;

import java.util.List;

public final class HighlightProductsRunnable implements Runnable {
    // Selects which handler this instance runs.
    public final int kind;
    public final HighlightProductsViewV2 productsView;
    public final List value;

    public HighlightProductsRunnable(HighlightProductsViewV2 highlightProductsViewV2, List list, int kind) {
        this.kind = kind;
        this.productsView = highlightProductsViewV2;
        this.value = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HighlightProductsViewV2.showProducts(this.productsView, this.value);
                return;
            case 1:
                HighlightProductsViewV2.updateProducts(this.productsView, this.value);
                return;
            case 2:
                HighlightProductsViewV2.refreshProducts(this.productsView, this.value);
                return;
            case 3:
                HighlightProductsViewV2.replaceProducts(this.productsView, this.value);
                return;
            case 4:
                HighlightProductsViewV2.onProductsScrolled(this.productsView, this.value);
                return;
            case 5:
                HighlightProductsViewV2.highlightProducts(this.productsView, this.value);
                return;
            // Kind 6 and any value outside 0 to 5 end up here and restore products from the
            // captured list.
            default:
                HighlightProductsViewV2.restoreProducts(this.productsView, this.value);
                return;
        }
    }
}
