/*
 * Holds a single required convertId string; equals, hashCode and toString depend on it alone, so
 * two inputs with the same id are equal.
 */
package app.gql.input;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class WelmeVoCheckRedeemStatusInput {
    public final String convertId;

    public WelmeVoCheckRedeemStatusInput(String convertId) {
        Intrinsics.checkNotNullParameter(convertId, "convertId");
        this.convertId = convertId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelmeVoCheckRedeemStatusInput)) {
            return false;
        }
        WelmeVoCheckRedeemStatusInput otherInput = (WelmeVoCheckRedeemStatusInput) other;
        // With both sides non-null, areEqual comes down to String.equals, which is case-sensitive.
        if (!Intrinsics.areEqual(this.convertId, otherInput.convertId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The input's hash equals its id's hash, consistent with equals.
        return this.convertId.hashCode();
    }

    public final String toString() {
        return StringUtils.appendWithSuffix(new StringBuilder("GqlWelmeVoCheckRedeemStatusInput(convertId="), this.convertId, ")");
    }
}
