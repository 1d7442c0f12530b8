/*
 * An immutable BridgeInput carrying one category int, with value equality on that int.
 */
package app.campaign2;

import app.bridge.BridgeInput;

public final class ClickCategory implements BridgeInput {
    public final int category;

    public ClickCategory(int category) {
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickCategory)) {
            return false;
        }
        return this.category == ((ClickCategory) obj).category;
    }

    @Override
    public final int hashCode() {
        // The hash is the category itself. For example, category 7 hashes to 7, which stays
        // consistent with equals.
        return this.category;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClickCategory(category=");
        sb.append(this.category);
        sb.append(")");
        return sb.toString();
    }
}
