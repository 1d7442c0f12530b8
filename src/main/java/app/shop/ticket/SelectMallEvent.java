/*
 * Immutable input that selects one mall by integer id and is compared and hashed by that id alone.
 */
package app.shop.ticket;

import app.bridge.BridgeInput;

public final class SelectMallEvent implements BridgeInput {
    public final int mallId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SelectMallEvent) && this.mallId == ((SelectMallEvent) other).mallId;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, so SelectMallEvent(3) and FetchMallEvent(3) both hash to 3,
        // yet the instanceof checks keep them unequal.
        return this.mallId;
    }

    @Override
    public String toString() {
        return s.c_2.a(new StringBuilder("SelectMall(mallId="), this.mallId, ")");
    }

    public SelectMallEvent(int mallId) {
        this.mallId = mallId;
    }
}
