/*
 * Stateless fetch input with one shared INSTANCE, where every FetchEvent equals every other.
 */
package app.shop.ticket;

import app.bridge.BridgeInput;

public final class FetchEvent implements BridgeInput {
    public static final FetchEvent INSTANCE = new FetchEvent();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FetchEvent;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps the hash consistent with the type-only equals above.
        return -267416311;
    }

    @Override
    public String toString() {
        return "Fetch";
    }
}
