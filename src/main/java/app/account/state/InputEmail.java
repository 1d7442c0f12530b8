/*
 * Immutable BridgeInput that carries the typed email text and a focus flag, with value equality
 * over both fields.
 */
package app.account.state;

import sf.Intrinsics;

import app.bridge.BridgeInput;

public final class InputEmail implements BridgeInput {

    public final String email;
    public final boolean isFocus;

    public InputEmail(String email, boolean isFocus) {
        Intrinsics.f(email, "email");
        this.email = email;
        this.isFocus = isFocus;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof InputEmail)) return false;

        InputEmail that = (InputEmail) other;

        if (!Intrinsics.a(this.email, that.email)) return false;
        if (this.isFocus != that.isFocus) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The two constants are the values Boolean.hashCode gives for true and false. For example,
        // email "a" with focus gives 97*31 + 1231 = 4238.
        return (isFocus ? 1231 : 1237) + this.email.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InputEmail(email=");
        sb.append(email);
        sb.append(", isFocus=");
        sb.append(isFocus);
        sb.append(")");
        return sb.toString();
    }
}
