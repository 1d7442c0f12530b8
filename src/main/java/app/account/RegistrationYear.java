/*
 * Holds an immutable registration record made of an id, a range string and a target year, with
 * equality defined over all three fields.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationYear {
    public final int registrationId;
    public final String range;
    public final int targetYear;

    public RegistrationYear(int registrationId, String range, int targetYear) {
        this.registrationId = registrationId;
        this.range = range;
        this.targetYear = targetYear;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationYear)) {
            return false;
        }
        RegistrationYear registrationYear = (RegistrationYear) obj;
        return this.registrationId == registrationYear.registrationId
                && Intrinsics.areEqual(this.range, registrationYear.range)
                && this.targetYear == registrationYear.targetYear;
    }

    public int hashCode() {
        // Combines the three fields with the multiplier 31. For id 1, range "A" and year 2000 this
        // gives ((1 * 31) + 65) * 31 + 2000 = 4976. range is dereferenced here, so hashing needs
        // it to be non-null.
        return (((this.registrationId * 31) + this.range.hashCode()) * 31) + this.targetYear;
    }

    public String toString() {
        return "RegistrationYear(id=" + this.registrationId + ", range=" + this.range + ", targetYear=" + this.targetYear + ")";
    }
}
