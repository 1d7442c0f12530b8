/*
 * Indicator body for a tab row. It takes the TabPosition at selectedIndex from the positions
 * passed in and combines it, through tabIndicatorOffset, with field g of the page entry at the
 * same index. The resulting modifier, sized 1 by 1, goes to tabRowDefaults.b with 1 and
 * ThemeColors.Primary.
 */
package app.list;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

import app.ui.base.TabPosition;
import app.location.ComposeModifiersKt;
import app.theme.ThemeColors;

import java.util.List;

import o0.Q3_2;

public final class TabIndicatorContent implements rf.q_2 {
    public final C0.v_2<A1.i_2> tabPositions;
    public final MutableIntState selectedIndex;

    public TabIndicatorContent(C0.v_2<A1.i_2> pageItems, MutableIntState mutableIntState) {
        this.tabPositions = pageItems;
        this.selectedIndex = mutableIntState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        List tabPositions = (List) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        sf.l_2.f(tabPositions, "tabPositions");
        Q3_2 tabRowDefaults = Q3_2.a;
        // selectedIndex is read twice and must be valid for both tabPositions and the page list; a
        // negative or too large value throws IndexOutOfBoundsException from either get.
        TabPosition tabPosition = (TabPosition) tabPositions.get(this.selectedIndex.getIntValue());
        int index = this.selectedIndex.getIntValue();
        Modifier modifierIndicatorOffset = SizeKt.p(ComposeModifiersKt.tabIndicatorOffset(this.tabPositions.get(index).g, tabPosition), null, 3);
        float f = 1;
        tabRowDefaults.b(SizeKt.a(modifierIndicatorOffset, f, f), f, ThemeColors.Primary, composer, 432);
        return cf.E_2.a;
    }
}
