/*
 * Holds one String-typed holder, cursor, which each store creates for itself in the constructor
 * from u0_2.a(null), so a fresh store's holder starts from null. Equality, hash and text all
 * delegate to that holder.
 */
package app.inbox2;

import Gf.e0_2;
import Gf.t0_2;
import Gf.u0_2;

import sf.Intrinsics;

public final class InboxDataStore {

    public final e0_2<String> cursor;

    public InboxDataStore() {
        // Delegates with a null marker, so both constructors build the same state.
        this(null);
    }

    // Default-argument constructor; the marker is ignored and the cursor starts empty.
    public InboxDataStore(Object marker) {

        t0_2 flow = u0_2.a(null);
        this.cursor = flow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxDataStore)) {
            return false;
        }
        InboxDataStore that = (InboxDataStore) other;
        if (!Intrinsics.a(this.cursor, that.cursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cursor.hashCode();
    }

    @Override
    public final String toString() {
        return "InboxDataStore(cursor=" + this.cursor + ")";
    }
}
