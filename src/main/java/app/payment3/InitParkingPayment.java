/*
 * Payment event carrying one string, the only field used for equality, hashing and its text form.
 */
package app.payment3;

import kotlin.jvm.internal.Intrinsics;

public final class InitParkingPayment implements PaymentEvent {
    public final String createSessionResponseGsonStr;

    public InitParkingPayment(String createSessionResponseGsonStr) {
        // Null is rejected up front so hashCode needs no null check; two events built from equal
        // strings are equal even as separate objects, and toString prints the whole string.
        Intrinsics.checkNotNullParameter(createSessionResponseGsonStr, "createSessionResponseGsonStr");
        this.createSessionResponseGsonStr = createSessionResponseGsonStr;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof InitParkingPayment) && Intrinsics.areEqual(this.createSessionResponseGsonStr, ((InitParkingPayment) other).createSessionResponseGsonStr);
    }

    @Override
    public final int hashCode() {
        return this.createSessionResponseGsonStr.hashCode();
    }

    @Override
    public final String toString() {
        return "InitParkingPayment(createSessionResponseGsonStr=" + this.createSessionResponseGsonStr + ")";
    }
}
