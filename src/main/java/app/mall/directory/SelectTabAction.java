/*
 * Immutable BridgeInput holding an int tab index, compared and hashed by value so two selections
 * of the same tab are equal.
 */
package app.mall.directory;

import app.bridge.BridgeInput;

public final class SelectTabAction implements BridgeInput {
    public final int tabIndex;

    /**
     * Any int is accepted here; nothing checks tabIndex against the number of tabs.
     */
    public SelectTabAction(int i) {
        this.tabIndex = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectTabAction)) {
            return false;
        }
        if (this.tabIndex != ((SelectTabAction) obj).tabIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.tabIndex);
    }

    @Override
    public final String toString() {
        return s.c_2.a(new StringBuilder("SelectTab(tabIndex="), this.tabIndex, ")");
    }
}
