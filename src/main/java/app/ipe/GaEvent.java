/*
 * Bridge input with no fields: every instance compares through areEqual(null, null), hashCode is
 * always 0, and toString reports jsonString=null.
 */
package app.ipe;

import app.bridge.BridgeInput;

import sf.Intrinsics;

public final class GaEvent implements BridgeInput {
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GaEvent)) {
            return false;
        }
        return Intrinsics.areEqual(null, null);
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "GAEvent(jsonString=null)";
    }
}
