/*
 * Immutable input carrying one non-null ShopSelection for switching a category tab, compared,
 * hashed and printed by that selection alone.
 */
package app.shop.ticket;

import app.bridge.BridgeInput;
import app.restaurant.state.ShopSelection;
import sf.Intrinsics;

public final class SwitchingCategoryTabAction implements BridgeInput {
    public final ShopSelection category;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchingCategoryTabAction)) {
            return false;
        }
        SwitchingCategoryTabAction switchingCategoryTabAction = (SwitchingCategoryTabAction) other;
        // Equal only to another SwitchingCategoryTabAction with an equal selection; a
        // SwitchingCategoryTabEvent with the same selection fails the instanceof test above.
        if (Intrinsics.areEqual(this.category, switchingCategoryTabAction.category)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, and safe to call without a check because the constructor checks
        // category for null before storing it.
        return this.category.hashCode();
    }

    @Override
    public String toString() {
        // Same text as SwitchingCategoryTabEvent, so printed output doesn't show which of the two
        // types it came from.
        return "SwitchingCategoryTab(category=" + this.category + ")";
    }

    public SwitchingCategoryTabAction(ShopSelection category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
    }
}
