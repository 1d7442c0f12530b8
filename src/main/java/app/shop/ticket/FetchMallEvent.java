/*
 * Immutable input that names one mall by its integer id and is compared and hashed by that id
 * alone.
 */
package app.shop.ticket;

import app.bridge.BridgeInput;

public final class FetchMallEvent implements BridgeInput {
    public final int mallId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FetchMallEvent) && this.mallId == ((FetchMallEvent) other).mallId;
    }

    @Override
    public int hashCode() {
        // The id is its own hash, so FetchMallEvent(7) hashes to 7. Ids are not range-checked, so
        // zero and negative values pass through unchanged.
        return this.mallId;
    }

    @Override
    public String toString() {
        return s.c_2.a(new StringBuilder("Fetch(mallId="), this.mallId, ")");
    }

    public FetchMallEvent(int mallId) {
        this.mallId = mallId;
    }
}
