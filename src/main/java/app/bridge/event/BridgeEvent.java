/*
 * Wraps one JSON string as a BridgeInput value whose equality, hash and text form all come from
 * that string alone.
 */
package app.bridge.event;

import K.u_2;

import sf.Intrinsics;

import app.bridge.BridgeInput;

public final class BridgeEvent implements BridgeInput {
    /**
     * Equality and hashCode use only this string, so two events built from the same text are
     * interchangeable as map or set keys.
     */
    public final String jsonString;

    public BridgeEvent(String jsonString) {
        Intrinsics.f(jsonString, "jsonString");
        this.jsonString = jsonString;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BridgeEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.jsonString, ((BridgeEvent) other).jsonString);
    }

    public int hashCode() {
        return this.jsonString.hashCode();
    }

    public String toString() {
        return u_2.g(new StringBuilder("BridgeEvent(jsonString="), this.jsonString, ")");
    }
}
