/*
 * Immutable BridgeInput holding one int mallId; equality and hash depend on that id alone, so two
 * fetches for the same mall compare equal.
 */
package app.mall.directory;

import app.bridge.BridgeInput;

public final class FetchAction implements BridgeInput {
    public final int mallId;

    public FetchAction(int i) {
        this.mallId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchAction)) {
            return false;
        }
        if (this.mallId != ((FetchAction) obj).mallId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mallId);
    }

    @Override
    public final String toString() {
        // The text is built by s.c_2.a from a builder seeded with "Fetch(mallId=", the id and a
        // closing parenthesis.
        return s.c_2.a(new StringBuilder("Fetch(mallId="), this.mallId, ")");
    }
}
