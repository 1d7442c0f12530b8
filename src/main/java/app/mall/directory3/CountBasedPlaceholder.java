/*
 * Calls Q3_2.a.a with ThemeColors.tabDivider when the count state is above zero, and with
 * L0.h0_2.f otherwise.
 */
package app.mall.directory3;

import app.theme.ThemeColors;

import androidx.compose.runtime.u1_2;

import o0.Q3_2;

public final class CountBasedPlaceholder implements rf.p_2 {
    public final u1_2<Integer> count;

    public CountBasedPlaceholder(u1_2<Integer> count) {
        this.count = count;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else if (this.count.getValue().intValue() > 0) {
            composer.L(161849856);
            Q3_2.a.a(null, 0.0F, ThemeColors.tabDivider, composer, 384);
            composer.z();
        } else {
            composer.L(161955163);
            Q3_2.a.a(null, 0.0F, L0.h0_2.f, composer, 384);
            composer.z();
        }
        return cf.E_2.a;
    }
}
