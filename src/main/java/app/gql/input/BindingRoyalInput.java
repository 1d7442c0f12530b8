/*
 * Holds one required ssoToken string; equals, hashCode and toString all derive from that token
 * alone.
 */
package app.gql.input;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class BindingRoyalInput {
    public final String ssoToken;

    public BindingRoyalInput(String ssoToken) {
        Intrinsics.checkNotNullParameter(ssoToken, "ssoToken");
        this.ssoToken = ssoToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type test and token comparison share one condition; a wrong type short-circuits
        // before the cast is reached.
        if (!(other instanceof BindingRoyalInput) || !Intrinsics.areEqual(this.ssoToken, ((BindingRoyalInput) other).ssoToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ssoToken.hashCode();
    }

    public final String toString() {
        return StringUtils.appendWithSuffix(new StringBuilder("GqlBindingRoyalInput(ssoToken="), this.ssoToken, ")");
    }
}
