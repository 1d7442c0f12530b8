/*
 * A field-free BridgeInput whose hash is always 0 and whose text is always CheckOut(type=null);
 * equality first requires the other object to be a CheckOut.
 */
package app.payment3;

import bridge.BridgeInput;
import sf.Intrinsics;

public final class CheckOut implements BridgeInput {

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CheckOut && Intrinsics.a(null, null));
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "CheckOut(type=null)";
    }
}
