/*
 * Carries a RedeemError as a checked exception, with equality, hashing and text form based only on
 * that error.
 */
package app.parking3;

import sf.Intrinsics;

public final class PrivoRoException extends Exception {
    public final RedeemError error;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivoRoException)) {
            return false;
        }
        PrivoRoException privoRoException = (PrivoRoException) obj;
        if (!Intrinsics.areEqual(this.error, privoRoException.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "PrivoRoException(error=" + this.error + ")";
    }

    /**
     * Runs Exception's no-arg constructor, so getMessage() is null and the details travel only in
     * error; a null error makes hashCode throw NullPointerException.
     */
    public PrivoRoException(RedeemError error) {
        this.error = error;
    }
}
