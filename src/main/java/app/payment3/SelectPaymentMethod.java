/*
 * Wraps the chosen PaymentMethod2 as a BridgeInput, with equality and hashing taken from that
 * method.
 */
package app.payment3;

import app.payment.PaymentMethod2;
import bridge.BridgeInput;
import sf.Intrinsics;

public final class SelectPaymentMethod implements BridgeInput {

    public final PaymentMethod2 method;

    public SelectPaymentMethod(PaymentMethod2 method) {
        // The method must be supplied; Intrinsics.f receives it with its name before storage.
        Intrinsics.f(method, "method");
        this.method = method;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectPaymentMethod)) {
            return false;
        }
        return Intrinsics.a(this.method, ((SelectPaymentMethod) other).method);
    }

    @Override
    public final int hashCode() {
        return this.method.hashCode();
    }

    public final String toString() {
        // This text shares the SelectPaymentMethod label with
        // PaymentCardViewModel.PaymentSelection.SelectCardById, so the printed text alone doesn't
        // tell the two apart.
        return "SelectPaymentMethod(method=" + this.method + ")";
    }
}
