/*
 * Holds one SectionTitle call's modifier, title and flags and is given to that call's scope.d. Its
 * k calls SectionTitle again on the passed composer with the stored values and the stored flags
 * with bit 0 set, passed through B7.b_2.C.
 */
package app.payment.ui4;

import cf.E_2;

import rf.p_2;

public final class TitleBlockUpdate implements p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String title;
    public final int changed;

    public TitleBlockUpdate(androidx.compose.ui.e_2 modifier, String title, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        PaymentComposablesKt.SectionTitle(B7.b_2.C(this.changed | 1), composer, this.modifier, this.title);
        return E_2.a;
    }
}
