/*
 * Holds every argument of one ActionPairKt.ActionPair call, so that k can make the same call again
 * on the composer it is given.
 */
package app.ui.base;

public final class ActionPairRenderer implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final rf.a_2 firstAction;
    public final rf.a_2 secondAction;
    public final A1.i_2 style;
    public final A0.d_2 icon;
    public final int changed;
    public final int defaults;

    public ActionPairRenderer(androidx.compose.ui.e_2 modifier, rf.a_2 firstAction, rf.a_2 secondAction,
            A1.i_2 style, A0.d_2 icon, int changed, int defaults) {
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.style = style;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object param, Object second) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) param;
        ((Integer) second).intValue();
        // Only bit 0 is forced on before B7.b_2.C sees the value; for example changed 6 becomes 7.
        // The second argument is unboxed and dropped, so it must be a non-null Integer.
        int updatedChanged = B7.b_2.C(changed | 1);
        ActionPairKt.ActionPair(modifier, firstAction, secondAction, style, icon, composer, updatedChanged, defaults);
        return cf.E_2.a;
    }
}
