/*
 * Holds a country code and phone number as two required strings. The login and registration inputs
 * nest it, so their equals and hashCode depend on this class's.
 */
package app.gql.input;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class PhoneInput {
    public final String countryCode;
    public final String phoneNumber;

    public PhoneInput(String countryCode, String phoneNumber) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneInput)) {
            return false;
        }
        PhoneInput otherInput = (PhoneInput) other;
        // Both parts must match exactly as strings. There is no normalisation, so a code written
        // with and without a leading plus sign counts as different.
        if (!Intrinsics.areEqual(this.countryCode, otherInput.countryCode) || !Intrinsics.areEqual(this.phoneNumber, otherInput.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 * countryCode hash + phoneNumber hash, built from the same two fields as equals.
        return (this.countryCode.hashCode() * 31) + this.phoneNumber.hashCode();
    }

    public final String toString() {
        return StringUtils.appendWithSuffix(new StringBuilder("GqlPhoneInput(countryCode=").append(this.countryCode).append(", phoneNumber="), this.phoneNumber, ")");
    }
}
