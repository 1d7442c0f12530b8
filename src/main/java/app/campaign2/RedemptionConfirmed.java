/*
 * An immutable BridgeInput carrying one isChecked flag, compared by value.
 */
package app.campaign2;

import app.bridge.BridgeInput;

public final class RedemptionConfirmed implements BridgeInput {
    public final boolean isChecked;

    public RedemptionConfirmed(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedemptionConfirmed)) {
            return false;
        }
        return this.isChecked == ((RedemptionConfirmed) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the same values Boolean.hashCode returns for true and false, so at
        // most two distinct hashes occur.
        return this.isChecked ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RedemptionConfirmed(isChecked=");
        sb.append(this.isChecked);
        sb.append(")");
        return sb.toString();
    }
}
