/*
 * Runnable that, when run, hands its stored HighlightProductsViewForVideoV2 to one of two static
 * methods chosen by classId; the fields are final, so every run of an instance makes the same
 * call.
 */
package com.zendevia.shopping.view.productcards;

public final class HighlightProductsViewRunnable implements Runnable {
    public final int classId;
    public final HighlightProductsViewForVideoV2 view;

    public HighlightProductsViewRunnable(HighlightProductsViewForVideoV2 highlightProductsViewForVideoV2, int classId) {
        this.classId = classId;
        this.view = highlightProductsViewForVideoV2;
    }

    @Override
    public final void run() {
        // Any classId but 0 takes the default branch.
        switch (this.classId) {
            case 0:
                HighlightProductsViewForVideoV2.forwardScrollReset(this.view);
                return;
            default:
                HighlightProductsViewForVideoV2$initializeRecyclerView$1$2.forwardIndicatorUpdateOnScroll(this.view);
                return;
        }
    }
}
