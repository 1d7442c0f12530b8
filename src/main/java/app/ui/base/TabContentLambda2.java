/*
 * Indicator content that TabLayoutLambda creates for the Indicator slot. When the stored list is
 * non-empty, it calls the indicator with the tab positions, the composer and 0 as its changed
 * value. When the low two bits of changedArg are 2 and C() is true, it calls f() instead.
 */
package app.ui.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TabContentLambda2 implements rf.p_2 {
    public final ArrayList tabPositions;
    public final rf.q_2<List<TabPosition>, androidx.compose.runtime.j_2, Integer, cf.E_2> indicator;

    public TabContentLambda2(ArrayList tabPositions, rf.q_2 indicator) {
        this.tabPositions = tabPositions;
        this.indicator = indicator;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            Collection tabPositions = this.tabPositions;
            // An empty list skips the indicator entirely, so it never receives zero positions;
            // TabLayoutLambda fills this list completely before creating this object.
            if (!tabPositions.isEmpty()) {
                Integer noChanges = 0;
                ((rf.q_2) indicator).g(tabPositions, composer, noChanges);
            }
        }
        return cf.E_2.a;
    }
}
