/*
 * Wraps one required GrantAction. Equality, hash and text form depend only on that action, so two
 * inputs with the same action are interchangeable as map keys or set members.
 */
package app.gql.input;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationGrantExternalAccessInput {
    public final GrantAction action;

    public AuthenticationGrantExternalAccessInput(GrantAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationGrantExternalAccessInput)) {
            return false;
        }
        AuthenticationGrantExternalAccessInput otherInput = (AuthenticationGrantExternalAccessInput) other;
        // The action is compared by identity, and hashCode returns the action's own hash, so equal
        // inputs always share a hash.
        if (this.action != otherInput.action) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    public final String toString() {
        return "GqlAuthenticationGrantExternalAccessInput(action=" + this.action + ')';
    }
}
