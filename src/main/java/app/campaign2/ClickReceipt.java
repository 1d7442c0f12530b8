/*
 * An immutable BridgeInput carrying one transactionId String. Equality and hash are based on that
 * id.
 */
package app.campaign2;

import app.bridge.BridgeInput;
import sf.l_2;

public final class ClickReceipt implements BridgeInput {
    public final String transactionId;

    public ClickReceipt(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickReceipt)) {
            return false;
        }
        ClickReceipt clickReceipt = (ClickReceipt) obj;
        // The id is the only field, so it alone decides equality.
        if (!l_2.a(this.transactionId, clickReceipt.transactionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the String hash of transactionId, so two receipts with equal ids land in the
        // same hash bucket.
        return this.transactionId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClickReceipt(transactionId=");
        sb.append(this.transactionId);
        sb.append(")");
        return sb.toString();
    }
}
