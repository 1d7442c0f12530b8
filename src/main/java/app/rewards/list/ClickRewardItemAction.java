/*
 * BridgeInput carrying an Offer together with its position. Both take part in equals and hashCode,
 * so the same offer at two positions yields two distinct actions.
 */
package app.rewards.list;

import u8.BridgeInput;

import app.rewards.Offer;

import sf.Intrinsics;

public final class ClickRewardItemAction implements BridgeInput {
    public final int position;

    public final Offer item;

    public ClickRewardItemAction(Offer myReward, int itemPosition) {
        Intrinsics.checkNotNullParameter(myReward, "myReward");
        this.item = myReward;
        this.position = itemPosition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickRewardItemAction)) {
            return false;
        }
        ClickRewardItemAction clickRewardItemAction = (ClickRewardItemAction) other;
        if (!Intrinsics.areEqual(this.item, clickRewardItemAction.item)) {
            return false;
        }
        return this.position == clickRewardItemAction.position;
    }

    @Override
    public int hashCode() {
        // Example: an offer hashing to 7 at position 3 gives 7*31 + 3 = 220.
        return (this.item.hashCode() * 31) + Integer.hashCode(this.position);
    }

    @Override
    public String toString() {
        return "ClickItemButtonAction(myReward=" + this.item + ", itemPosition=" + this.position + ")";
    }
}
