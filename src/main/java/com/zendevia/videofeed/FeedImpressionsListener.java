/*
 * One object serves as the impressions listener for both tracker interfaces of a FwVideoFeedView.
 * Each callback is forwarded to a static method on that view.
 */
package com.zendevia.videofeed;

import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker;
import com.zendevia.uikit.util.impressions.ViewImpressionsTracker;

import java.util.Set;

public final class FeedImpressionsListener implements ViewImpressionsTracker.ImpressionsListener, RecyclerViewItemsImpressionsTracker.ImpressionsListener {
    public final FwVideoFeedView feedView;

    @Override
    public void onImpressionReceived(Set items) {
        FwVideoFeedView.onImpressionsTracked(this.feedView, items);
    }

    public FeedImpressionsListener(FwVideoFeedView feedView) {
        super();
        this.feedView = feedView;
    }

    @Override
    public void onImpressionReceived() {
        FwVideoFeedView.sendFeedCreationImpression(this.feedView);
    }

}
