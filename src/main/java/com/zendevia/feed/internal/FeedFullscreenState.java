/*
 * Keeps the id of the one fullscreen item, acting as both holder and controller over a single
 * public mutable field.
 */
package com.zendevia.feed.internal;

import com.zendevia.feed.fullscreen.FullscreenStateController;
import com.zendevia.feed.fullscreen.FullscreenStateHolder;

public final class FeedFullscreenState implements FullscreenStateHolder, FullscreenStateController {
    public String fullscreenId;

    @Override
    public final boolean isFullscreen(String id) {
        String current = this.fullscreenId;
        // With no id set, every query returns false, even a query for null.
        return current != null && current.equals(id);
    }

    @Override
    public final void setFullscreen(String id) {
        this.fullscreenId = id;
    }
}
