/*
 * BridgeInput wrapping one RewardHistory item. Two instances are equal when their items are equal
 * through Intrinsics.areEqual, and the hash is the item's own hash.
 */
package app.rewards.list;

import u8.BridgeInput;

import app.rewards.RewardHistory;

import sf.Intrinsics;

public final class ClickRewardHistoryAction implements BridgeInput {
    public final RewardHistory item;

    public ClickRewardHistoryAction(RewardHistory myRewardHistory) {
        Intrinsics.checkNotNullParameter(myRewardHistory, "myRewardHistory");
        this.item = myRewardHistory;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickRewardHistoryAction)) {
            return false;
        }
        ClickRewardHistoryAction clickRewardHistoryAction = (ClickRewardHistoryAction) other;
        return Intrinsics.areEqual(this.item, clickRewardHistoryAction.item);
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is ClickItemButtonAction, the same prefix ClickRewardItemAction
        // prints. In logs the two differ only by the myRewardHistory or myReward field name.
        return "ClickItemButtonAction(myRewardHistory=" + this.item + ")";
    }
}
