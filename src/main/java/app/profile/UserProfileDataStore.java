/*
 * Keeps an email value in a mutable state flow that is created once per instance and never
 * replaced, since the field is final.
 */
package app.profile;

import Gf.MutableStateFlow;
import Gf.StateFlowImpl;
import Gf.StateFlowKt;

import sf.Intrinsics;

public final class UserProfileDataStore {
    public final MutableStateFlow<String> email;

    /**
     * Delegates to the one-argument constructor with null, which ignores its argument.
     */
    public UserProfileDataStore() {
        this(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileDataStore)) {
            return false;
        }
        // Equality and hashCode go through the flow objects themselves, not through the email
        // value they currently hold.
        if (!Intrinsics.areEqual(this.email, ((UserProfileDataStore) obj).email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return "UserProfileDataStore(email=" + this.email + ")";
    }

    public UserProfileDataStore(Object ignored) {
        StateFlowImpl stateFlow = StateFlowKt.MutableStateFlow("");
        this.email = stateFlow;
    }
}
