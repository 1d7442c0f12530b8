/*
 * Wraps one long expiry value as a BridgeInput, with equality and hashing on that value alone.
 */
package app.payment3;

import bridge.BridgeInput;
import format.DateToStringHelper;

public final class FetchExpiry implements BridgeInput {

    public final long expiryTime;

    public FetchExpiry(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchExpiry)) {
            return false;
        }
        return this.expiryTime == ((FetchExpiry) other).expiryTime;
    }

    @Override
    public final int hashCode() {
        long value = this.expiryTime;
        // Folds the high 32 bits into the low 32, as Long.hashCode does. For example, 4294967297
        // (2^32 + 1) XOR 1 gives 2^32, which truncates to 0.
        return (int) (value ^ (value >>> 32));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Fetch(expiryTime=");
        // The label is Fetch, and the value's text comes from DateToStringHelper.
        return DateToStringHelper.appendWithSuffix(this.expiryTime, ")", sb);
    }
}
