/*
 * Composable callback that stores the arguments of ButtonsKt.DebouncedClickableText. Each k call
 * replays them with the supplied composer. Only the changed flags are transformed; defaultFlags is
 * passed unchanged.
 */
package app.ui.base;

public final class LoadingIndicatorLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final rf.a_2 onClick;
    public final String label;
    public final long color;
    public final o1.L_2 textStyle;
    public final int changedFlags;
    public final int defaultFlags;

    public LoadingIndicatorLambda(androidx.compose.ui.e_2 modifier, rf.a_2 onClick, String label, long color, o1.L_2 textStyle,
            int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.label = label;
        this.color = color;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        final androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p0;
        ((Integer) p1).getClass();
        // changedFlags gets bit 0 set and goes through B7.b_2.C, so a stored 0 is passed on as
        // B7.b_2.C(1).
        final int changed = B7.b_2.C(this.changedFlags | 1);
        final o1.L_2 textStyle = this.textStyle;
        final int defaultFlags = this.defaultFlags;
        ButtonsKt.DebouncedClickableText(this.modifier, this.onClick, this.label, this.color, textStyle, composer, changed, defaultFlags);

        return cf.E_2.a;
    }
}
