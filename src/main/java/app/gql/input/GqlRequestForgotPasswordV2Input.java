/*
 * Holds an immutable input of a phone string, a phonePrefix string and a tresp wrapper, with value
 * equality over all three. Only tresp passes through l_2.f, and the two strings are stored as
 * given.
 */
package app.gql.input;

import i4.r_2;
import sf.l_2;

public final class GqlRequestForgotPasswordV2Input {
    public final String phone;
    public final String phonePrefix;
    public final r_2<String> tresp;

    public GqlRequestForgotPasswordV2Input(String phone, String phonePrefix, r_2<String> tresp) {
        l_2.f(tresp, "tresp");
        this.phone = phone;
        this.phonePrefix = phonePrefix;
        this.tresp = tresp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlRequestForgotPasswordV2Input)) {
            return false;
        }
        GqlRequestForgotPasswordV2Input gqlRequestForgotPasswordV2Input = (GqlRequestForgotPasswordV2Input) other;
        // Fields are compared in declaration order, phone first, and the chain stops at the first
        // mismatch.
        return l_2.a(this.phone, gqlRequestForgotPasswordV2Input.phone) && l_2.a(this.phonePrefix, gqlRequestForgotPasswordV2Input.phonePrefix) && l_2.a(this.tresp, gqlRequestForgotPasswordV2Input.tresp);
    }

    @Override
    public int hashCode() {
        // For example, phone "1" (hash 49) and phonePrefix "6" (hash 54) give 49*31+54 = 1573.
        // That value is then multiplied by 31 and tresp's hash is added.
        return (((this.phone.hashCode() * 31) + this.phonePrefix.hashCode()) * 31) + this.tresp.hashCode();
    }

    @Override
    public String toString() {
        return "GqlRequestForgotPasswordV2Input(phone=" + this.phone + ", phonePrefix=" + this.phonePrefix + ", tresp=" + this.tresp + ")";
    }
}
