/*
 * Immutable record of three flags saying whether the autoplay, pip and livestream-status values
 * changed. It has value equality over all three flags.
 */
package com.zendevia.videofeed.internal.adapters;

public final class FeedChangePayload {
    public final boolean autoplayChanged;
    public final boolean livestreamStatusChanged;
    public final boolean pipChanged;

    /**
     * The argument order is autoplay, pip, livestream, which differs from the field declaration
     * order, so callers must pass the flags in this order.
     */
    public FeedChangePayload(boolean autoplayChanged, boolean pipChanged, boolean livestreamStatusChanged) {
        this.autoplayChanged = autoplayChanged;
        this.pipChanged = pipChanged;
        this.livestreamStatusChanged = livestreamStatusChanged;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedChangePayload)) {
            return false;
        }
        object = (FeedChangePayload)object;
        if (this.autoplayChanged != ((FeedChangePayload)object).autoplayChanged) {
            return false;
        }
        if (this.pipChanged != ((FeedChangePayload)object).pipChanged) {
            return false;
        }
        if (this.livestreamStatusChanged != ((FeedChangePayload)object).livestreamStatusChanged) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int autoplay = this.autoplayChanged ? 1 : 0;
        int pip = this.pipChanged ? 1 : 0;
        int livestream = this.livestreamStatusChanged ? 1 : 0;
        // Each flag counts as 0 or 1; for example, true, false, true gives (1*31+0)*31+1 = 962.
        // All eight combinations give distinct hashes.
        return (autoplay * 31 + pip) * 31 + livestream;
    }

    @Override
    public final String toString() {
        // The text starts with "Payload(", not the class name, so log searches must use that
        // prefix.
        return new StringBuilder("Payload(autoplayChanged=").append(this.autoplayChanged).append(", pipChanged=").append(this.pipChanged)
                .append(", livestreamStatusChanged=").append(this.livestreamStatusChanged).append(')').toString();
    }
}
