/*
 * An immutable BridgeInput carrying one transactionId String, with value equality on it.
 */
package app.campaign2;

import app.bridge.BridgeInput;
import sf.l_2;

public final class RemoveReceipt implements BridgeInput {
    public final String transactionId;

    public RemoveReceipt(String transactionId) {
        // transactionId is passed to l_2.f with its field name before it is stored.
        l_2.f(transactionId, "transactionId");
        this.transactionId = transactionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveReceipt)) {
            return false;
        }
        if (!l_2.a(this.transactionId, ((RemoveReceipt) obj).transactionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the String hash of transactionId, matching the single-field equals.
        return this.transactionId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoveReceipt(transactionId=");
        sb.append(this.transactionId);
        sb.append(")");
        return sb.toString();
    }
}
