/*
 * Immutable OTP resend request combining an AuthFlow operationType, a PhoneInput and a requestId
 * string. Only requestId is passed to l_2.f during construction. In equals, operationType is
 * compared with ==, and phone and requestId go through l_2.a.
 */
package app.gql.input;

import K.u_2;

import sf.l_2;

public final class GqlOtpResentInput {
    public final AuthFlow operationType;
    public final PhoneInput phone;
    public final String requestId;

    public GqlOtpResentInput(AuthFlow authFlow, PhoneInput phoneInput, String str) {
        l_2.f(str, "requestId");
        this.operationType = authFlow;
        this.phone = phoneInput;
        this.requestId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlOtpResentInput)) {
            return false;
        }
        GqlOtpResentInput gqlOtpResentInput = (GqlOtpResentInput) obj;
        return this.operationType == gqlOtpResentInput.operationType && l_2.a(this.phone, gqlOtpResentInput.phone) && l_2.a(this.requestId, gqlOtpResentInput.requestId);
    }

    public final int hashCode() {
        // The hash chains operationType, phone and requestId with a 31 multiplier; all three must
        // be non-null for this call to succeed.
        return this.requestId.hashCode() + ((this.phone.hashCode() + (this.operationType.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GqlOtpResentInput(operationType=");
        sb.append(this.operationType);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", requestId=");
        return u_2.g(sb, this.requestId, ")");
    }
}
