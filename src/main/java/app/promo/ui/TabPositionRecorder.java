/*
 * TabBar attaches one recorder per tab, sharing that tab's size state with the badge placement,
 * which reads the state back.
 */
package app.promo.ui;

import A1.r_2;

import androidx.compose.runtime.p0_2;

import cf.E_2;

import java.util.List;

// Stores the laid-out size of a tab when that tab carries a badge.
public final class TabPositionRecorder implements rf.l_2 {
    public final p0_2 $selectedBadgePosition;
    public final List $badgedTabs;
    public final int $index;

    public TabPositionRecorder(List badgedTabs, int index, p0_2 textSize) {
        this.$badgedTabs = badgedTabs;
        this.$index = index;
        this.$selectedBadgePosition = textSize;
    }

    @Override
    public final Object m(Object obj) {
        r_2 size = (r_2) obj;
        List list = this.$badgedTabs;
        // For a non-badged tab the state keeps what it held, which is null from TabBar's initial
        // value. The index is boxed so that contains matches Integer elements.
        if (!list.isEmpty() && list.contains(Integer.valueOf(this.$index))) {
            this.$selectedBadgePosition.setValue(size);
        }
        return E_2.a;
    }
}
