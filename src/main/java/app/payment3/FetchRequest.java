/*
 * Bridge input that asks for a fetch of one PaymentState; equality, hash and text form all come
 * from that single field.
 */
package app.payment3;

import app.bridge.BridgeInput;

import app.payment.PaymentState;

import kotlin.jvm.internal.Intrinsics;

public final class FetchRequest implements BridgeInput {
    public final PaymentState type;

    public FetchRequest(PaymentState type) {
        // A null type throws here, which is why hashCode can call type.hashCode() with no null
        // check.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FetchRequest) && Intrinsics.areEqual(this.type, ((FetchRequest) other).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "Fetch(type=" + this.type + ")";
    }
}
