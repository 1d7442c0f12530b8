/*
 * Immutable FeedAction holding a target position, with equality and hashing based only on that
 * position.
 */
package com.zendevia.videofeed.internal;

public final class ScrollToPosition extends FeedAction {
    public final int position;

    public ScrollToPosition(int position) {
        super();
        this.position = position;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScrollToPosition)) {
            return false;
        }
        if (this.position != ((ScrollToPosition)object).position) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the position itself, so position 7 hashes to 7 and equal positions always
        // hash alike.
        return this.position;
    }

    @Override
    public final String toString() {
        return "ScrollToPosition(position=" + this.position + ')';
    }
}
