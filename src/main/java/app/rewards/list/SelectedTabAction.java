/*
 * BridgeInput carrying a chosen RewardCategory. Equality uses Intrinsics.areEqual on the category,
 * and the hash is the category's own hash.
 */
package app.rewards.list;

import u8.BridgeInput;

import app.rewards.RewardCategory;

import sf.Intrinsics;

public final class SelectedTabAction implements BridgeInput {
    public final RewardCategory item;

    public SelectedTabAction(RewardCategory tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.item = tab;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedTabAction)) {
            return false;
        }
        SelectedTabAction selectedTabAction = (SelectedTabAction) other;
        return Intrinsics.areEqual(this.item, selectedTabAction.item);
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is SelectedTab, which omits the Action suffix of the class name.
        return "SelectedTab(tab=" + this.item + ")";
    }
}
