/*
 * Draws the indicator under the selected tab. Its position comes from that tab's TabPosition and
 * from the indicator field of the matching PageState in the holder, and both lookups use the
 * current value of selectedIndex.
 */
package app.parking.contactless;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n0_2;

import app.location.ComposeModifiersKt;
import app.theme.ThemeColors;
import app.ui.base.TabPosition;
import compose.PageStateHolder;
import functions.Function3;
import internal.Intrinsics;
import material.TabDefaults;
import stdlib.Unit;
import tabs.PageState;

import java.util.List;

public final class TabIndicatorContent implements Function3 {
    public final PageStateHolder<PageState> $tabs;
    public final n0_2 $selectedIndex;

    public TabIndicatorContent(PageStateHolder<PageState> tabs, n0_2 selectedIndex) {
        this.$tabs = tabs;
        this.$selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        List tabPositions = (List) o;
        j_2 composer = (j_2) o1;
        Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
        TabDefaults tabDefaults = TabDefaults.INSTANCE;
        n0_2 selectedIndex = this.$selectedIndex;
        // selectedIndex must be a valid position in tabPositions and in the holder; for example,
        // -1 would make List.get throw IndexOutOfBoundsException.
        TabPosition tabPosition = (TabPosition) tabPositions.get(selectedIndex.getIntValue());
        int index = selectedIndex.getIntValue();
        androidx.compose.ui.e_2 indicatorModifier = androidx.compose.foundation.layout.i_2.p(ComposeModifiersKt.tabIndicatorOffset(this.$tabs.get(index).indicator, tabPosition), null, 3);
        float f = 1;
        // The single value 1 is used for both numeric arguments of i_2.a and as the indicator's
        // second argument, so changing f changes all three.
        tabDefaults.Indicator(androidx.compose.foundation.layout.i_2.a(indicatorModifier, f, f), f, ThemeColors.Tertiary, composer, 432);
        return Unit.INSTANCE;
    }
}
