/*
 * Bridge input with no fields whose equality, hash and text form are all built from null literals
 * standing in for three token slots.
 */
package app.ipe;

import app.bridge.BridgeInput;

import sf.Intrinsics;

public final class UpdateToken implements BridgeInput {
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateToken)) {
            return false;
        }
        return Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null);
    }

    public int hashCode() {
        String str = null;
        // str is always null, so each term is 0 and the result is (0 * 31 + 0) * 31 + 0 = 0 for
        // every instance.
        return ((((str != null ? str.hashCode() : 0) * 31) + (str != null ? str.hashCode() : 0)) * 31) + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "UpdateToken(accessToken=null, refreshToken=null, ksAccessToken=null)";
    }
}
