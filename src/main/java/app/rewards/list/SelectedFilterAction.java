/*
 * BridgeInput carrying a chosen MallSelection. Equality uses Intrinsics.areEqual on it, and the
 * hash is the selection's own hash.
 */
package app.rewards.list;

import u8.BridgeInput;

import app.rewards.MallSelection;

import sf.Intrinsics;

public final class SelectedFilterAction implements BridgeInput {
    public final MallSelection item;

    public SelectedFilterAction(MallSelection filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.item = filter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedFilterAction)) {
            return false;
        }
        SelectedFilterAction selectedFilterAction = (SelectedFilterAction) other;
        return Intrinsics.areEqual(this.item, selectedFilterAction.item);
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is SelectedFilter, which omits the Action suffix of the class name.
        return "SelectedFilter(filter=" + this.item + ")";
    }
}
