/*
 * Immutable input carrying one non-null ShopSelection for switching a category tab, built the same
 * way as SwitchingCategoryTabAction but a distinct type.
 */
package app.shop.ticket;

import app.bridge.BridgeInput;
import app.restaurant.state.ShopSelection;
import sf.Intrinsics;

public final class SwitchingCategoryTabEvent implements BridgeInput {
    public final ShopSelection category;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchingCategoryTabEvent)) {
            return false;
        }
        SwitchingCategoryTabEvent switchingCategoryTabEvent = (SwitchingCategoryTabEvent) other;
        // Equal only to another SwitchingCategoryTabEvent with an equal selection; a
        // SwitchingCategoryTabAction with the same selection fails the instanceof test above.
        if (Intrinsics.areEqual(this.category, switchingCategoryTabEvent.category)) {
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
        // Same text as SwitchingCategoryTabAction, so printed output doesn't show which of the two
        // types it came from.
        return "SwitchingCategoryTab(category=" + this.category + ")";
    }

    public SwitchingCategoryTabEvent(ShopSelection category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
    }
}
