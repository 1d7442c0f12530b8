/*
 * Draws the tab indicator for one selected index. It takes the tab position at that index and
 * offsets it with the value TabTextWidthMeasurer stored in tabWidths for the same index. It then
 * draws an indicator in ThemeColors.Tertiary through ActionBox with height 1.
 */
package app.reward.list;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.location.ComposeModifiersKt;
import app.theme.ThemeColors;
import app.ui.base.ActionBox;
import app.ui.base.TabPosition;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TabIndicatorItem implements Function3 {
    public final int index;
    public final C0.v_2<A1.i_2> tabWidths;

    public TabIndicatorItem(int index, C0.v_2<A1.i_2> tabWidths) {
        this.index = index;
        this.tabWidths = tabWidths;
    }

    @Override
    public final Object invoke(Object $this$composeTabIndicatorOffset, Object $composer, Object $changed) {
        List tabPositions = (List) $this$composeTabIndicatorOffset;
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
        int currentTabIndex = this.index;
        // A negative index such as -1 is read as 0, so the first tab's position and stored width
        // are used together.
        if (currentTabIndex < 0) {
            currentTabIndex = 0;
        }
        ActionBox actionBox = ActionBox.Instance;
        TabPosition tabPosition = (TabPosition) tabPositions.get(currentTabIndex);
        // Position and width are looked up with the same clamped index, so the indicator always
        // pairs a tab's offset with that tab's own measured text.
        Modifier modifier = androidx.compose.foundation.layout.i_2.p(ComposeModifiersKt.tabIndicatorOffset(this.tabWidths.get(currentTabIndex).g, tabPosition), null, 3);
        float height = 1;
        Modifier sizedModifier = androidx.compose.foundation.layout.i_2.a(modifier, height, height);
        actionBox.indicator(height, 3504, 0, ThemeColors.Tertiary, composer, sizedModifier);
        return Unit.INSTANCE;
    }
}
