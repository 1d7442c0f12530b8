/*
 * Bridge input carrying one boolean, isRegistrationEntrance, with value-style equals, hashCode and
 * toString built on that flag alone.
 */
package app.viewmodel.user;

import app.bridge.BridgeInput;

import app.support.StringBuilderHelper;

public final class FetchUserData implements BridgeInput {
    public final boolean isRegistrationEntrance;

    /**
     * Defaults the flag to false, so new FetchUserData() equals new FetchUserData(false).
     */
    public FetchUserData() {
        this(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only instances of exactly this class can pass the check.
        if (!(obj instanceof FetchUserData)) {
            return false;
        }
        FetchUserData other = (FetchUserData) obj;
        if (this.isRegistrationEntrance != other.isRegistrationEntrance) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the flag, which leaves just two possible hash values.
        return Boolean.hashCode(this.isRegistrationEntrance);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.append(new StringBuilder("FetchUserData(isRegistrationEntrance="), this.isRegistrationEntrance, ")");
    }

    public FetchUserData(boolean isRegistrationEntrance) {
        this.isRegistrationEntrance = isRegistrationEntrance;
    }
}
