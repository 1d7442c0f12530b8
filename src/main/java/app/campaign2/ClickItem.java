/*
 * An immutable BridgeInput carrying one index int, compared by value.
 */
package app.campaign2;

import app.bridge.BridgeInput;

public final class ClickItem implements BridgeInput {
    public final int index;

    public ClickItem(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickItem)) {
            return false;
        }
        return this.index == ((ClickItem) obj).index;
    }

    @Override
    public final int hashCode() {
        // The index is used directly as the hash, so ClickItem(2) hashes to 2. Negative indexes
        // pass through unchanged.
        return this.index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClickItem(index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }
}
