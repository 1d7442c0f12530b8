/*
 * Stateless callback, shared through INSTANCE and wrapped by PaymentComposables2.buttonContent,
 * that draws a rounded button's text from the same string resource EmptyItemLambda uses.
 */
package app.payment.ui2;

import androidx.compose.runtime.Composer;

import app.settings.ui.TextComposables;

public final class RoundedButtonTextLambda implements rf.q_2 {
    public static final RoundedButtonTextLambda INSTANCE = new RoundedButtonTextLambda();

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        b0.j_2 RoundedBorderButton = (b0.j_2) o;
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        sf.l_2.f(RoundedBorderButton, "$this$RoundedBorderButton");
        // The text is skipped only when (i & 17) == 16 and composer.C() is true; for example i =
        // 17 gives 17 and always draws.
        if ((i & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            TextComposables.showTextFull(null, C0.m_2.q(2131952886, composer), 0, null, null, null, 0, 0L, composer, 0, 253);
        }
        return cf.E_2.a;
    }
}
