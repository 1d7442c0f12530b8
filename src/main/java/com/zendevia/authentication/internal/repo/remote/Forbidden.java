/*
 * Refresh outcome that carries one flag, renewBasedOnRefreshToken. Two instances are equal exactly
 * when their flags match, and toString shows the flag.
 */
package com.zendevia.authentication.internal.repo.remote;


public final class Forbidden implements RefreshOutcome {

    public final boolean renewBasedOnRefreshToken;

    public Forbidden(final boolean renewBasedOnRefreshToken) {
        this.renewBasedOnRefreshToken = renewBasedOnRefreshToken;
    }

    @Override
    public String toString() {
        return "Forbidden(renewBasedOnRefreshToken=" + renewBasedOnRefreshToken + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Forbidden)) {
            return false;
        }
        Forbidden other = (Forbidden) o;
        return renewBasedOnRefreshToken == other.renewBasedOnRefreshToken;
    }

    @Override
    public int hashCode() {
        int result = renewBasedOnRefreshToken ? 1 : 0;
        // A nonzero result can only be 1 here, so true hashes to 1 and false to 0, which matches
        // equals.
        return result != 0 ? 1 : result;
    }
}
