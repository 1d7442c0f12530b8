/*
 * Draws the underline for the selected tab. It reads the shared selected index, takes that tab's
 * position and the measured width stored at the same index in tabWidths, and builds an offset
 * modifier from them. It then draws with Q3_2.a in the theme's tertiary color.
 */
package app.list;

import app.location.ComposeModifiersKt;
import app.theme.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import app.ui.base.TabPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.Q3_2;

import java.util.List;

public final class TabIndicator implements Function3 {
    public final C0.v_2<A1.i_2> tabWidths;
    public final MutableIntState selectedIndex;

    public TabIndicator(C0.v_2<A1.i_2> tabWidths, MutableIntState selectedIndex) {
        this.tabWidths = tabWidths;
        this.selectedIndex = selectedIndex;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List<? extends TabPosition> tabPositions = (List) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
        Q3_2 indicator = Q3_2.a;
        // selectedIndex must be a valid position in tabPositions, or get throws
        // IndexOutOfBoundsException; the same index is then read from tabWidths.
        TabPosition currentTabPosition = tabPositions.get(selectedIndex.getIntValue());
        MutableIntState mutableIntState = selectedIndex;
        C0.v_2<A1.i_2> pageStateHolder = tabWidths;
        Modifier m3 = androidx.compose.foundation.layout.i_2.p(ComposeModifiersKt.tabIndicatorOffset(pageStateHolder.get(mutableIntState.getIntValue()).g, currentTabPosition), null, 3);
        Modifier modifierA = androidx.compose.foundation.layout.i_2.a(m3, 1, 1);
        long tertiary = ThemeColors.Tertiary;
        indicator.b(modifierA, 1, tertiary, composer, 432);
        return Unit.INSTANCE;
    }
}
