/*
 * Draws the selection indicator under the tab row. It reads the selected index and uses it twice:
 * to pick that tab's position from the supplied list, and to read the width stored at the same
 * index in tabWidths. Those two values go through tabIndicatorOffset, and the resulting modifier
 * is handed to defaults.b with a size of 1 and the tertiary theme color.
 */
package app.parking.redeem2;

import app.location.ComposeModifiersKt;
import app.theme.ThemeColors;
import app.ui.base.TabPosition;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.n0_2;

import cf.E_2;

import java.util.List;

import o0.Q3_2;

public final class TabIndicatorContent implements rf.q_2 {
    /**
     * Holds one entry per tab index, written by TabWidthMeasurer when a label is laid out; the
     * indicator only reads it.
     */
    public final C0.v_2<A1.i_2> tabWidths;
    public final n0_2 selectedIndex;

    public TabIndicatorContent(C0.v_2<A1.i_2> pageStateHolder, n0_2 selectedIndex) {
        this.tabWidths = pageStateHolder;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        List tabPositions = (List) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        ((Number) obj3).intValue();
        sf.l_2.f(tabPositions, "tabPositions");
        Q3_2 defaults = Q3_2.a;
        int intValue = this.selectedIndex.getIntValue();
        // The selected index must be a valid position in tabPositions, otherwise get throws
        // IndexOutOfBoundsException.
        TabPosition tabPosition = (TabPosition) tabPositions.get(intValue);
        C0.v_2<A1.i_2> pageStateHolder = this.tabWidths;
        int intValue2 = this.selectedIndex.getIntValue();
        // The indicator follows the selected tab and takes the measured width of its label.
        androidx.compose.ui.e_2 indicatorModifier = i_2.p(ComposeModifiersKt.tabIndicatorOffset(pageStateHolder.get(intValue2).g, tabPosition), null, 3);
        // The same value 1 is passed as both size arguments of i_2.a and as the second argument of
        // defaults.b.
        float indicatorSize = 1;
        defaults.b(i_2.a(indicatorModifier, indicatorSize, indicatorSize), indicatorSize, ThemeColors.Tertiary, composer, 432);
        return E_2.a;
    }
}
