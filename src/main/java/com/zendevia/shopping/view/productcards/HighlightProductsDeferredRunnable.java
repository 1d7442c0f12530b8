/*
 * Runnable that, when run, passes a stored HighlightProductsViewForVideoV2 and int to one of two
 * static forwarding methods, chosen by the classId given at construction.
 */
package com.zendevia.shopping.view.productcards;

public final class HighlightProductsDeferredRunnable implements Runnable {
    public final int classId;
    public final HighlightProductsViewForVideoV2 view;
    public final int value;

    public HighlightProductsDeferredRunnable(HighlightProductsViewForVideoV2 highlightProductsViewForVideoV2, int value, int classId) {
        this.classId = classId;
        this.view = highlightProductsViewForVideoV2;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only classId 0 takes the indicator-selection path; every other value, negative ones
        // included, reaches forwardContainerWidthUpdate.
        switch (this.classId) {
            case 0:
                HighlightProductsViewForVideoV2$initIndicators$1.forwardIndicatorSelection(this.view, this.value);
                return;
            default:
                HighlightProductsViewForVideoV2.forwardContainerWidthUpdate(this.view, this.value);
                return;
        }
    }
}
