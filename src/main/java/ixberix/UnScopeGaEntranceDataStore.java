/*
 * Holds an entrance string in memory. It starts empty, can be replaced through setEntrance, and
 * takes part in equals, hashCode and toString. The class has no register or fetch methods, so
 * nothing here saves or restores the value.
 */
package ixberix;

import util.TextConcat;

import kotlin.jvm.internal.Intrinsics;

public final class UnScopeGaEntranceDataStore implements EntranceSetter {
    public String entrance;

    public UnScopeGaEntranceDataStore() {
        this(0);
    }

    public UnScopeGaEntranceDataStore(int i) {
        this.entrance = "";
    }

    @Override
    public final void setEntrance(String entrance) {
        // Rejects null before storing, so this setter never puts null in the field that hashCode
        // reads.
        Intrinsics.checkNotNullParameter(entrance, "<set-?>");
        this.entrance = entrance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnScopeGaEntranceDataStore)) {
            return false;
        } else {
            UnScopeGaEntranceDataStore store = (UnScopeGaEntranceDataStore) other;
            return Intrinsics.areEqual(this.entrance, store.entrance);
        }
    }

    @Override
    public final int hashCode() {
        return this.entrance.hashCode();
    }

    @Override
    public final String toString() {
        return TextConcat.concat("UnScopeGaEntranceDataStore(entrance=", this.entrance, ")");
    }
}
