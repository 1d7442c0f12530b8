/*
 * View.OnClickListener that sends each click, with the clicked View and a position fixed at
 * construction, to one of three static handlers picked by classId.
 */
package com.zendevia.shopping.view.productcards;

import android.view.View;

public final class ProductCardClickListener implements View.OnClickListener {
    public final int classId;
    public final int position;
    /**
     * Typed as Object because each branch needs a different type; the cast happens in onClick, so
     * a target that does not match its classId throws ClassCastException on click, not when the
     * listener is built.
     */
    public final Object target;

    public ProductCardClickListener(Object target, int position, int classId) {
        this.classId = classId;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                HighlightProductsViewForVideoV2$initIndicators$1.forwardIndicatorClick((HighlightProductsViewForVideoV2) this.target, this.position, view);
                return;
            case 1:
                HighlightProductsAdapterForVideoV1.ProductCardCustomViewHolder.onOverlayClick((ProductCardItem) this.target, this.position, view);
                return;
            default:
                HighlightProductsAdapterForVideoV1.ProductCardDefaultViewHolder.onDefaultItemClick((ProductCardItemDefault) this.target, this.position, view);
                return;
        }
    }
}
