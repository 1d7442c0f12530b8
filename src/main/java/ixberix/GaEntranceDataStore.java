/*
 * Keeps an entrance string that starts empty and can be replaced through setEntrance, and saves
 * and restores it in a BundleAccessor under the key from resolve("", "entrance"). fetch changes
 * the field only when take returns a non-null string, so a null entry leaves the current value.
 * getLocale always returns "UR_GAE".
 */
package ixberix;

import app.graphql.BundleAccessor;
import app.links.RestoreDataContinuation;
import app.localization.LocalizedTextBase;

import util.TextConcat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GaEntranceDataStore extends LocalizedTextBase implements EntranceSetter {
    public String entrance;

    public GaEntranceDataStore() {
        this(0);
    }

    /**
     * The int argument is ignored, and entrance starts as the empty string rather than null, which
     * hashCode relies on.
     */
    public GaEntranceDataStore(int i) {
        this.entrance = "";
    }

    @Override
    public final void register(BundleAccessor saver) {
        // The constructor, setEntrance and fetch never store null, so this check matters only
        // after a direct assignment of null to the public field.
        if (this.entrance != null) {
            saver.put(this.entrance, this.resolve("", "entrance"));
        }
    }

    @Override
    public final String getLocale() {
        return "UR_GAE";
    }

    @Override
    public final Object fetch(BundleAccessor restorer, RestoreDataContinuation cont) {
        if (restorer != null) {
            String entranceResolve = (String) restorer.take(this.resolve("", "entrance"));
            if (entranceResolve != null) {
                this.entrance = entranceResolve;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GaEntranceDataStore)) {
            return false;
        } else {
            GaEntranceDataStore store = (GaEntranceDataStore) other;
            return Intrinsics.areEqual(this.entrance, store.entrance);
        }
    }

    @Override
    public final int hashCode() {
        return this.entrance.hashCode();
    }

    @Override
    public final String toString() {
        return TextConcat.concat("GaEntranceDataStore(entrance=", this.entrance, ")");
    }

    @Override
    public final void setEntrance(String entrance) {
        Intrinsics.checkNotNullParameter(entrance, "<set-?>");
        this.entrance = entrance;
    }
}
