/*
 * Lets an impression timer call back into a RecyclerViewItemsImpressionsTracker. When time is
 * reached, kind picks which of two static tracker methods runs.
 */
package com.zendevia.uikit.util.impressions;

public final class TrackerTimerListener implements ImpressionTimer.Listener {
    public final RecyclerViewItemsImpressionsTracker tracker;
    // Selects which tracker callback runs when the timer fires.
    public final int kind;

    @Override
    public final void onReachedTime() {
        // Kind 0 calls notifyImpressionsOnIdleScroll. Any other value, not only 1, calls
        // notifyImpressionsLater.
        switch (this.kind) {
            case 0:
                RecyclerViewItemsImpressionsTracker.notifyImpressionsOnIdleScroll(this.tracker);
                break;
            default:
                RecyclerViewItemsImpressionsTracker.notifyImpressionsLater(this.tracker);
                break;
        }
    }

    public TrackerTimerListener(RecyclerViewItemsImpressionsTracker tracker, int kind) {
        super();
        this.kind = kind;
        this.tracker = tracker;
    }

}
