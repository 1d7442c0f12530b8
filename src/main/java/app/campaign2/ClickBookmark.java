/*
 * Wraps one boolean bookmark flag as an immutable BridgeInput value. Equality, hashing and the
 * printed text all come from that flag alone, so any two instances holding the same flag can stand
 * in for each other as map keys.
 */
package app.campaign2;

import app.bridge.BridgeInput;

public final class ClickBookmark implements BridgeInput {
    public final boolean isBookmarked;

    public ClickBookmark(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ClickBookmark)) {
            return false;
        } else {
            ClickBookmark other = (ClickBookmark)o;
            return this.isBookmarked == other.isBookmarked;
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        // Uses the same constants as Boolean.hashCode, 1231 for true and 1237 for false, which
        // keeps the hash in step with equals and its single-flag comparison.
        if (this.isBookmarked) {
            hash = 1231;
        } else {
            hash = 1237;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClickBookmark(isBookmarked=");
        sb.append(this.isBookmarked);
        sb.append(")");
        return sb.toString();
    }
}
