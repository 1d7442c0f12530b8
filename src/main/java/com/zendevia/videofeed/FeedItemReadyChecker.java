/*
 * Supplies the readiness rule for impression tracking: an item view counts as ready only when
 * FwVideoFeedView.isThumbnailLoaded returns true for it.
 */
package com.zendevia.videofeed;

import android.view.View;

import com.zendevia.uikit.util.impressions.ItemViewReadyCriterion;

public final class FeedItemReadyChecker implements ItemViewReadyCriterion {
    public FeedItemReadyChecker() {
        super();
    }

    @Override
    public final boolean isItemViewReady(View view) {
        return FwVideoFeedView.isThumbnailLoaded(view);
    }
}
