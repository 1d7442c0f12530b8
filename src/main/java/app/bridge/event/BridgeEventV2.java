/*
 * Same shape as BridgeEvent: a BridgeInput holding one JSON string that alone decides equality,
 * hash and text form.
 */
package app.bridge.event;

import K.u_2;

import sf.Intrinsics;

import app.bridge.BridgeInput;

public final class BridgeEventV2 implements BridgeInput {
    public final String jsonString;

    public BridgeEventV2(String jsonString) {
        Intrinsics.f(jsonString, "jsonString");
        this.jsonString = jsonString;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check means a BridgeEvent with identical text never equals this class, so the
        // two versions stay distinct keys.
        if (!(other instanceof BridgeEventV2)) {
            return false;
        }
        return Intrinsics.areEqual(this.jsonString, ((BridgeEventV2) other).jsonString);
    }

    public int hashCode() {
        return this.jsonString.hashCode();
    }

    public String toString() {
        return u_2.g(new StringBuilder("BridgeEventV2(jsonString="), this.jsonString, ")");
    }
}
