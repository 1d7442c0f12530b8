/*
 * Renders one lazy item made only of J0.L_2.a, with a modifier from i_2.i and
 * AppDimens.sectionSpacing. When the 17-masked flags equal 16 and C() returns true, f() runs
 * instead.
 */
package app.parking.contactless;

import app.theme.AppDimens;

public final class SpacerItem implements rf.q_2 {

    public static final SpacerItem INSTANCE = new SpacerItem();

    public SpacerItem() {
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 lazyItemScope = (d0.c_2) scopeArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        if ((changed & 17) != 16 || !((androidx.compose.runtime.j_2) composerArg).C()) {
            J0.L_2.a((androidx.compose.runtime.j_2) composerArg, androidx.compose.foundation.layout.i_2.i(androidx.compose.ui.e_2.a_2.g, AppDimens.sectionSpacing));
        } else {
            ((androidx.compose.runtime.j_2) composerArg).f();
        }
        return cf.E_2.a;
    }
}
