/*
 * BridgeInput carrying a chosen SortOption, checked for null before it is stored.
 */
package app.rewards.list;

import u8.BridgeInput;

import app.rewards.SortOption;

import sf.Intrinsics;

public final class SelectedSortingAction implements BridgeInput {
    public final SortOption item;

    public SelectedSortingAction(SortOption sorting) {
        Intrinsics.checkNotNullParameter(sorting, "sorting");
        this.item = sorting;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedSortingAction)) {
            return false;
        }
        SelectedSortingAction selectedSortingAction = (SelectedSortingAction) other;
        // Comparison uses ==, so two actions match only when they hold the same SortOption
        // reference. hashCode still uses the option's own hashCode.
        return this.item == selectedSortingAction.item;
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        return "SelectedSorting(sorting=" + this.item + ")";
    }
}
