/*
 * An immutable BridgeInput carrying one provider index. Equality and hash both use that int.
 */
package app.campaign2;

import app.bridge.BridgeInput;

public final class ClickProvider implements BridgeInput {
    public final int index;

    public ClickProvider(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickProvider)) {
            return false;
        }
        return this.index == ((ClickProvider) obj).index;
    }

    @Override
    public final int hashCode() {
        // The hash is the index unchanged. ClickProvider(4) equals any other ClickProvider(4) and
        // hashes to 4.
        return this.index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClickProvider(index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }
}
