/*
 * Captures the arguments of one HomeComponentKt.RealTimeEventPager call and replays that call when
 * invoked with a composer. This lets the pager run again with the same modifier, items, content
 * and footer.
 */
package app.content;

import androidx.compose.runtime.j_2;

import java.util.List;

public final class ContentComposable implements rf.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final rf.Function1 $content;
    public final rf.Function1 $footer;
    public final List $items;
    public final androidx.compose.ui.e_2 $modifier;

    public ContentComposable(androidx.compose.ui.e_2 modifier, List list, rf.Function1 function1, rf.Function1 function12, int i, int i2) {
        this.$modifier = modifier;
        this.$items = list;
        this.$content = function1;
        this.$footer = function12;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The first changed mask gets its lowest bit set and then passes through B7.b_2.C. The
        // second mask is passed as stored. The composer comes from the first argument.
        HomeComponentKt.RealTimeEventPager(this.$modifier, this.$items, this.$content, this.$footer, (j_2) obj, B7.b_2.C(this.$$changed | 1), this.$$changed1);
        return cf.Unit.INSTANCE;
    }
}
