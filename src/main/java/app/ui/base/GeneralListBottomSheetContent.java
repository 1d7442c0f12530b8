/*
 * Captures the arguments of one SameHeightRowsKt.SameHeightRows call, including its changed and
 * defaults flags. k replays that call using the composer passed as its first argument.
 */
package app.ui.base;

import java.util.List;

public final class GeneralListBottomSheetContent implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int selectedIndex;
    public final List items;
    public final float maxHeightRatio;
    public final A0.d_2 itemContent;
    public final int changed;
    public final int defaults;

    public GeneralListBottomSheetContent(androidx.compose.ui.e_2 modifier, int selectedIndex, List items, float maxHeightRatio, A0.d_2 itemContent, int changed, int defaults) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.maxHeightRatio = maxHeightRatio;
        this.itemContent = itemContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        // Only changed gets bit 0 set before B7.b_2.C; defaults is forwarded untouched as the
        // final argument.
        int flags = B7.b_2.C(changed | 1);
        A0.d_2 itemContent = this.itemContent;
        int defaults = this.defaults;
        SameHeightRowsKt.SameHeightRows(modifier, selectedIndex, items, maxHeightRatio, itemContent, composer, flags, defaults);
        return cf.E_2.a;
    }
}
