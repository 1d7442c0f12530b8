/*
 * Load state that holds a non-null failure message. Two errors are equal exactly when their
 * messages are equal, and the hash is the message's hash.
 */
package app.reward.coupon;

import K.u_2;

import app.bridge.BlockLoadState;

import sf.l_2;

public final class ScanFailError implements BlockLoadState {

    public final String message;

    public ScanFailError(String message) {
        // Rejecting null here lets hashCode and equals use message without null checks.
        l_2.f(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanFailError other)) {
            return false;
        }
        if (!l_2.a(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return u_2.g(new StringBuilder("ScanFailError(message="), this.message, ")");
    }

}
