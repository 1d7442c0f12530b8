/*
 * Carries a parameter map as a BridgeInput and compares and hashes it by map contents.
 */
package app.bridge.event;

import java.util.Map;

import sf.Intrinsics;

import app.bridge.BridgeInput;

public final class Initialization implements BridgeInput {
    public final Map<String, Object> params;

    public Initialization(Map<String, ? extends Object> params) {
        // The unchecked cast stores the caller's map itself rather than a copy, so later changes
        // to it alter equals and hashCode results; params must be non-null for hashCode.
        this.params = (Map<String, Object>) params;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Initialization)) {
            return false;
        }
        Initialization initialization = (Initialization) other;
        return Intrinsics.areEqual(this.params, initialization.params);
    }

    public int hashCode() {
        return params.hashCode();
    }

    public String toString() {
        return "Initialization(params=" + this.params + ")";
    }
}
