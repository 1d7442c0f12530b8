/*
 * Function2 that holds every argument of a VerticalNestedScrollView call so the call can be
 * repeated. VerticalNestedScrollView stores an instance in the scope returned by X(). invoke uses
 * only the Composer it is given. It passes changed with bit 0 added, through B7.b_2.C, and that
 * bit is what the composable tests with changed & 1.
 */
package app.scroll.nested;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import cf.Unit;

import rf.Function1;
import rf.Function2;

public final class VerticalNestedScrollViewContent implements Function2 {
    /**
     * The caller's original flag bits, kept unchanged; bit 0 is added only when invoke runs.
     */
    public final int changed;
    public final Modifier modifier;
    public final NestedScrollViewState scrollState;
    public final A0.d_2 leadingContent;
    public final A0.d_2 trailingContent;
    public final A0.d_2 bottomContent;
    public final A0.d_2 topContent;
    public final Function1 onScroll;

    public VerticalNestedScrollViewContent(Modifier modifier, NestedScrollViewState scrollState, A0.d_2 leadingContent, A0.d_2 trailingContent, A0.d_2 bottomContent, A0.d_2 topContent, Function1<? super Boolean, Unit> onScroll, Function1<? super Boolean, Unit> onHeaderChanged, int changed) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bottomContent = bottomContent;
        this.topContent = topContent;
        this.onScroll = onScroll;
        this.onHeaderChanged = onHeaderChanged;
        this.changed = changed;
    }

    /**
     * Declared after the constructor but set inside it like the other fields.
     */
    public final Function1 onHeaderChanged;

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The integer argument is unboxed and then ignored. The stored changed is used instead.
        VerticalNestedScrollViewKt.VerticalNestedScrollView(this.modifier, this.scrollState, this.leadingContent, this.trailingContent, this.bottomContent, this.topContent, this.onScroll, this.onHeaderChanged, composer, B7.b_2.C(this.changed | 1));
        return Unit.INSTANCE;
    }
}
