/*
 * Content lambda for the gross-total info row. It formats amount with NumberFormat and shows it
 * through InfoText, substituted into a string resource.
 */
package app.baddebt;

import app.settings.ui.TextComposables;

import cf.E_2;

import java.text.NumberFormat;

import rf.q_2;

import sf.l_2;

public final class RedeemPointsInfoLambda implements q_2 {
    public final double amount;

    public RedeemPointsInfoLambda(double amount) {
        this.amount = amount;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        app.layout.box.T0_2 $this$RedeemByPointInfoRow = (app.layout.box.T0_2) obj;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        l_2.f($this$RedeemByPointInfoRow, "$this$RedeemByPointInfoRow");
        if (($changed & 17) == 16 && $composer.C()) {
            $composer.f();
        } else {
            // getInstance() uses the default locale, grouping and at most three fraction digits.
            // In an English locale, 1234.5 becomes "1,234.5" and 0.0 becomes "0".
            String format3 = NumberFormat.getInstance().format(amount);
            l_2.e(format3, "format(...)");
            TextComposables.InfoText(null, C0.m_2.r(2131951771, new Object[]{format3}, $composer), 0, 0, 0, null, null, false, $composer, 0, 253);
        }
        return E_2.a;
    }
}
