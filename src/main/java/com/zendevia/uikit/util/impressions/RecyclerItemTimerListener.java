/*
 * Bridges an impression timer to a RecyclerViewItemsImpressionsTracker. When the timer fires,
 * onReachedTime calls one of two static tracker checks with the stored RecyclerView, and kind
 * picks which one.
 */
package com.zendevia.uikit.util.impressions;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemTimerListener implements ImpressionTimer.Listener {
    public final RecyclerView recyclerView;
    public final RecyclerViewItemsImpressionsTracker tracker;
    // Selects which tracker callback runs when the timer fires.
    public final int kind;

    @Override
    public final void onReachedTime() {
        // Kind 0 runs checkImpressionsNoRepeat. Every other value, negatives included, falls to
        // checkImpressions.
        switch (this.kind) {
            case 0:
                RecyclerViewItemsImpressionsTracker.checkImpressionsNoRepeat(this.recyclerView, this.tracker);
                break;
            default:
                RecyclerViewItemsImpressionsTracker.checkImpressions(this.recyclerView, this.tracker);
                break;
        }
    }

    public RecyclerItemTimerListener(RecyclerView recyclerView, RecyclerViewItemsImpressionsTracker tracker, int kind) {
        super();
        this.kind = kind;
        this.recyclerView = recyclerView;
        this.tracker = tracker;
    }

}
