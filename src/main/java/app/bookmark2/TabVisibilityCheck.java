/*
 * Computes a visibility flag from the selected tab and its list. It returns false when SHOPS is
 * selected with an empty shop list, or REWARDS with an empty reward list. Otherwise it returns
 * y_2.m applied to the visibility input.
 */
package app.bookmark2;

import A1.y_2;

import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import d0.E_2;

import java.util.List;

public final class TabVisibilityCheck implements rf.a_2 {
    public final E_2 $visibilityInput;
    public final p0_2 $selectedTab;
    public final p0_2 $shops;
    public final p0_2 $rewards;

    public TabVisibilityCheck(E_2 visibilityInput, p0_2 selectedTab, p0_2 shops, p0_2 rewards) {
        this.$visibilityInput = visibilityInput;
        $selectedTab = selectedTab;
        this.$shops = shops;
        this.$rewards = rewards;
    }

    @Override
    public final Object b() {
        // Any other tab passes both list checks and goes straight to y_2.m.
        u1_2 tab = $selectedTab;
        // Hidden while the selected tab has nothing to show
        return ((BookmarkTab) tab.getValue() != BookmarkTab.SHOPS || !((List) $shops.getValue()).isEmpty())
                && ((BookmarkTab) tab.getValue() != BookmarkTab.REWARDS || !((List) $rewards.getValue()).isEmpty())
                ? y_2.m($visibilityInput) : false;
    }
}
