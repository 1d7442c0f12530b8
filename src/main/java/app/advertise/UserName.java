/*
 * Immutable first, last and display name of a user, used as a field of User.
 */
package app.advertise;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import textutil.StringUtils;

/**
 * Only displayName is checked for null when built. firstName may be null for both equals and
 * hashCode.
 */
public final class UserName {
    public final String displayName;
    public final String firstName;
    public final String lastName;

    /**
     * The arguments come in the order firstName, lastName, displayName, which differs from the
     * field declaration order, so callers must keep that positional order.
     */
    public UserName(String firstName, String lastName, String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.firstName = firstName;
        this.lastName = lastName;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserName)) {
            return false;
        }
        UserName userName = (UserName) obj;
        if (!Intrinsics.areEqual(this.firstName, userName.firstName) || !Intrinsics.areEqual(this.lastName, userName.lastName) || !Intrinsics.areEqual(this.displayName, userName.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Terms are folded in constructor order, firstName then lastName; displayName is added
        // last without a multiply by 31.
        return this.displayName.hashCode() + HashUtils.combine((this.firstName == null ? 0 : this.firstName.hashCode()) * 31, this.lastName, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserName(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", displayName=");
        return StringUtils.appendLast(sb, this.displayName, ")");
    }
}
