/*
 * Captures the arguments of one HomeComponentKt.ShortcutList call and replays it when invoked with
 * a composer. It keeps the modifier, the enabled flag, the data list and both click callbacks.
 */
package app.content;

import androidx.compose.runtime.j_2;

import java.util.List;

public final class ListComposable implements rf.Function2 {
    public final boolean $btnEnabled;
    public final int $$changed;
    public final List $dataList;
    public final rf.Function1 $onBalClick;
    public final rf.Function1 $onCvPacketClick;
    public final androidx.compose.ui.e_2 $modifier;

    public ListComposable(androidx.compose.ui.e_2 modifier, boolean z, List list, rf.Function1 function1, rf.Function1 function12, int i) {
        this.$modifier = modifier;
        this.$btnEnabled = z;
        this.$dataList = list;
        this.$onBalClick = function1;
        this.$onCvPacketClick = function12;
        this.$$changed = i;
    }

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored mask gets its lowest bit set and passes through B7.b_2.C before ShortcutList
        // receives it, together with the composer taken from the first argument.
        HomeComponentKt.ShortcutList(this.$modifier, this.$btnEnabled, this.$dataList, this.$onBalClick, this.$onCvPacketClick, (j_2) obj, B7.b_2.C(this.$$changed | 1));
        return cf.Unit.INSTANCE;
    }
}
