/*
 * Item content that emits a single vertical gap of AppDimens.spacingLarge through L_2.a. One
 * instance with no state is shared.
 */
package app.carousel;

import J0.L_2;

import app.theme.AppDimens;

public final class RewardSpacerContent implements rf.q_2 {
    public static final RewardSpacerContent instance = new RewardSpacerContent();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // When (changed & 17) equals 16 and composer.C() is true, only composer.f() runs and no
        // gap is emitted.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(androidx.compose.ui.e_2.a_2.g, AppDimens.spacingLarge));
        }
        return cf.E_2.a;
    }
}
