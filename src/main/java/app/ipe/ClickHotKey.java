/*
 * Bridge input reporting which ServiceAction was clicked; equality, hash and text form all
 * delegate to that one value. hashCode dereferences type directly, so it relies on the constructor
 * having been given a non-null type.
 */
package app.ipe;

import app.account.ServiceAction;

import app.bridge.BridgeInput;

import sf.Intrinsics;

public final class ClickHotKey implements BridgeInput {
    public final ServiceAction type;

    public ClickHotKey(ServiceAction type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickHotKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, ((ClickHotKey) other).type);
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    public String toString() {
        return "ClickHotKey(type=" + this.type + ")";
    }
}
