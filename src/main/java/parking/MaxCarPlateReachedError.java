/*
 * A stateless BlockLoadState error: every instance equals every other, all instances share one
 * constant hash, and each prints a fixed limit message.
 */
package parking;

import bridge.BlockLoadState;

public final class MaxCarPlateReachedError implements BlockLoadState {
    public MaxCarPlateReachedError() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxCarPlateReachedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -228014309;
    }

    @Override
    public final String toString() {
        return "MaxCarPlateReachedError(message=You have reached car plate registration limit, please remove to process.)";
    }

    /**
     * The int argument is ignored, so this builds the same value as the no-argument constructor.
     */
    public MaxCarPlateReachedError(int mask) {}
}
