/*
 * Holds an immutable pair of a pin string and a requestId string, with value equality over both.
 * The constructor stores both exactly as given, with no call to l_2.f.
 */
package app.gql.input;

import sf.l_2;

public final class GqlMemberUpsertPaymentPinInput {
    public final String pin;
    public final String requestId;

    public GqlMemberUpsertPaymentPinInput(String pin, String requestId) {
        this.pin = pin;
        this.requestId = requestId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlMemberUpsertPaymentPinInput)) {
            return false;
        }
        GqlMemberUpsertPaymentPinInput gqlMemberUpsertPaymentPinInput = (GqlMemberUpsertPaymentPinInput) other;
        // pin is compared first. requestId is compared only if pin matches.
        return l_2.a(this.pin, gqlMemberUpsertPaymentPinInput.pin) && l_2.a(this.requestId, gqlMemberUpsertPaymentPinInput.requestId);
    }

    @Override
    public int hashCode() {
        // This calls hashCode on both strings directly, so both must be non-null whenever the
        // object is hashed.
        return (this.pin.hashCode() * 31) + this.requestId.hashCode();
    }

    @Override
    public String toString() {
        return "GqlMemberUpsertPaymentPinInput(pin=" + this.pin + ", requestId=" + this.requestId + ")";
    }
}
