/*
 * Click handler that writes its fixed index into the shared int state. SortingItemContent builds
 * one for each row with that row's position.
 */
package app.carousel;

import androidx.compose.runtime.n0_2;

public final class SetSortingIndexAction implements rf.a_2 {
    public final int index;
    public final n0_2 selectedIndex;

    public SetSortingIndexAction(int i, n0_2 mutableIntState) {
        this.index = i;
        this.selectedIndex = mutableIntState;
    }

    @Override
    public final Object b() {
        this.selectedIndex.setIntValue(this.index);
        return cf.E_2.a;
    }
}
