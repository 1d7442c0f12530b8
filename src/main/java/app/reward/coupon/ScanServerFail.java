/*
 * Load state that holds a non-null server failure message. Equality and hashing depend only on
 * that message, so two failures with the same text are interchangeable.
 */
package app.reward.coupon;

import K.u_2;

import app.bridge.BlockLoadState;

import sf.l_2;

public final class ScanServerFail implements BlockLoadState {

    public final String message;

    public ScanServerFail(String message) {
        // Rejecting null at construction keeps hashCode and equals free of null handling.
        l_2.f(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanServerFail)) {
            return false;
        }
        ScanServerFail other = (ScanServerFail) obj;
        if (!l_2.a(this.message, other.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return u_2.g(new StringBuilder("ServerScanFail(message="), this.message, ")");
    }

}
