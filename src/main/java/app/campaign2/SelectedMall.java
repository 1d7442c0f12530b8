/*
 * An immutable BridgeInput carrying one mallId int, compared by value.
 */
package app.campaign2;

import app.bridge.BridgeInput;

public final class SelectedMall implements BridgeInput {
    public final int mallId;

    public SelectedMall(int mallId) {
        this.mallId = mallId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedMall)) {
            return false;
        }
        return this.mallId == ((SelectedMall) obj).mallId;
    }

    @Override
    public final int hashCode() {
        // The mallId is used directly as the hash, so SelectedMall(12) hashes to 12.
        return this.mallId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectedMall(mallId=");
        sb.append(this.mallId);
        sb.append(")");
        return sb.toString();
    }
}
