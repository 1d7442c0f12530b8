/*
 * Builds the lazy-list item that shows the gross total. It draws a titled row whose content is a
 * RedeemPointsInfoLambda for amount, then a spacer of sectionSpacing height, then a V0_2.a call
 * with the full-width element and the outline color. BadDebtLazyListContent creates it with
 * grossTotal.
 */
package app.baddebt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import redeem.TitledSectionKt;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import cf.E_2;

import o0.V0_2;

import rf.q_2;

import sf.l_2;

public final class BadDebtHeaderItem implements q_2 {
    public final double amount;

    public BadDebtHeaderItem(double amount) {
        this.amount = amount;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 $this$item = (d0.c_2) obj;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        l_2.f($this$item, "$this$item");
        // Only bits 0 and 4 of $changed are tested. When just bit 4 is set and C() returns true,
        // f() runs and nothing below is emitted.
        if (($changed & 17) == 16 && $composer.C()) {
            $composer.f();
        } else {
            Modifier.Companion companion = Modifier.Companion.g;
            FillElement m5 = SizeKt.a;
            // m5 is the full-width element. It is reused by the V0_2.a call below, while this
            // padded copy is used only for the info row.
            Modifier modifier$iv = PaddingKt.h(m5, AppDimens.contentPadding, 0.0f, 2);
            String stringResource = C0.m_2.q(2131951987, $composer);
            // The row content is wrapped by A0.e_2.c under a fixed integer key, and it captures
            // amount. The flags 6 | 384 go with the modifier and content arguments.
            TitledSectionKt.RedeemByPointInfoRow(modifier$iv, stringResource, A0.e_2.c(1200266463, new RedeemPointsInfoLambda(amount), $composer), $composer, 6 | 384);
            J0.L_2.a($composer, SizeKt.i(companion, AppDimens.sectionSpacing));
            V0_2.a(m5, ThemeColors.outline, 8, 0.0f, $composer, 438, 8);
        }
        return E_2.a;
    }
}
