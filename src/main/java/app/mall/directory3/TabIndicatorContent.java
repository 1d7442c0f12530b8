/*
 * Draws the indicator for the selected tab. It looks up that tab's TabPosition and the width
 * stored at the same index in tabWidths, builds an offset with
 * ComposeModifiersKt.tabIndicatorOffset, and calls Q3_2.a.b with ThemeColors.tabIndicator.
 */
package app.mall.directory3;

import app.location.ComposeModifiersKt;
import app.theme.ThemeColors;
import app.ui.base.TabPosition;

import androidx.compose.runtime.n0_2;

import java.util.List;

import o0.Q3_2;

public final class TabIndicatorContent implements rf.q_2 {
    public final C0.v_2<A1.i_2> tabWidths;
    public final n0_2 selectedTab;

    public TabIndicatorContent(C0.v_2<A1.i_2> tabWidths, n0_2 selectedTab) {
        this.tabWidths = tabWidths;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object g(Object positions, Object composerArg, Object changedArg) {
        List list = (List) positions;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Number) changedArg).intValue();
        sf.l_2.f(list, "tabPositions");
        Q3_2 tabRowDefaults = Q3_2.a;
        n0_2 selectedTab = this.selectedTab;
        // selectedTab must be a valid index into list, or List.get throws
        // IndexOutOfBoundsException.
        TabPosition tabPosition = (TabPosition) list.get(selectedTab.getIntValue());
        int intValue = selectedTab.getIntValue();
        androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.i_2.p(
                ComposeModifiersKt.tabIndicatorOffset(this.tabWidths.get(intValue).g, tabPosition), null, 3);
        float f = 1;
        // The same value f is passed as both sizes to i_2.a and as the second argument of b.
        tabRowDefaults.b(androidx.compose.foundation.layout.i_2.a(modifier, f, f), f, ThemeColors.tabIndicator, composer, 432);
        return cf.E_2.a;
    }
}
