/*
 * Wraps a non-null order id as a BridgeInput, with equality, hash and text all taken from that id.
 */
package app.payment3;

import bridge.BridgeInput;
import sf.Intrinsics;
import textutil.StringUtils;

public final class PollingPaymentStatus implements BridgeInput {

    public final String orderId;

    public PollingPaymentStatus(String orderId) {
        // Intrinsics.f receives the id and its name; hashCode then calls orderId.hashCode()
        // directly.
        Intrinsics.f(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollingPaymentStatus)) {
            return false;
        }
        return Intrinsics.a(this.orderId, ((PollingPaymentStatus) other).orderId);
    }

    @Override
    public final int hashCode() {
        // Instances built with the same order string hash alike, matching equals.
        return this.orderId.hashCode();
    }

    public final String toString() {
        return StringUtils.appendWithSuffix(new StringBuilder("PollingPaymentStatus(orderId="), this.orderId, ")");
    }
}
