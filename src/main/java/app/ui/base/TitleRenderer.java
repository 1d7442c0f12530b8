/*
 * Holds a modifier and an int. In k, it calls HomeBackgroundKt.HomeBackground with the modifier,
 * passing titleRes with bit 0 forced on, converted by B7.b_2.C, as the flag argument.
 */
package app.ui.base;

public final class TitleRenderer implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int titleRes;

    public TitleRenderer(androidx.compose.ui.e_2 modifier, int titleRes) {
        this.modifier = modifier;
        this.titleRes = titleRes;
    }

    @Override
    public final Object k(Object param, Object second) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) param;
        ((Integer) second).intValue();
        int changed = B7.b_2.C(titleRes | 1);
        HomeBackgroundKt.HomeBackground(modifier, composer, changed);
        return cf.E_2.a;
    }
}
