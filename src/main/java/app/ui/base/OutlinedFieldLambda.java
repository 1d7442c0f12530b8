/*
 * Stores every argument of one TopBarKt.topAppBarWithBackButton call, including the changed and
 * default masks, so that k can repeat the call with a supplied composer.
 */
package app.ui.base;

public final class OutlinedFieldLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String title;
    public final rf.a_2 onClick;
    /**
     * badgeCount is a boxed Integer and is forwarded exactly as stored, null included.
     */
    public final Integer badgeCount;
    public final rf.a_2 onTrailing;
    public final float elevation;
    public final long color;
    public final Q0.c_2 colors;
    public final boolean enabled;
    public final L0.h0_2 shape;
    public final int changedFlags;
    /**
     * Unlike changedFlags, defaultFlags is forwarded without any change, so omitted parameters
     * stay marked as omitted when the call is repeated.
     */
    public final int defaultFlags;

    public OutlinedFieldLambda(androidx.compose.ui.e_2 modifier, String title, rf.a_2 onClick, Integer badgeCount, rf.a_2 onTrailing, float elevation, long color, Q0.c_2 colors, boolean enabled, L0.h0_2 shape, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.badgeCount = badgeCount;
        this.onTrailing = onTrailing;
        this.elevation = elevation;
        this.color = color;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2)composerArg;
        TopBarKt.topAppBarWithBackButton(this.modifier, this.title, this.onClick, this.badgeCount, this.onTrailing, this.elevation, this.color, this.colors, this.enabled, this.shape, composer, B7.b_2.C(this.changedFlags | 1), this.defaultFlags);
        return cf.E_2.a;
    }
}
