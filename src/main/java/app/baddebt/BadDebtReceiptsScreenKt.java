/*
 * Composable screen listing bad-debt receipts. It has a top bar whose click opens the
 * outstanding-fee route with the receipts and total, and a primary button that runs
 * BadDebtNavAction kind 0. Both are handed to E2_2.b along with ScreenLambdas.scaffoldContent.
 * Each click action is kept in a composer slot and rebuilt only when its captured inputs report a
 * change or the slot holds Composer.a_2.a. After the body, a BadDebtReceiptsLambda is attached so
 * the screen can be called again with the same arguments and flags.
 */
package app.baddebt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.ui.Modifier;

import app.common.BackPressAction;
import app.theme.AppDimens;
import app.ui.base.ButtonsKt;
import app.ui.base.TopBarKt;

import cf.E_2;

import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipt;

import java.util.List;

import o0.E2_2;

import sf.l_2;

public final class BadDebtReceiptsScreenKt {
    public static final void BadDebtReceiptsScreen(final List<BadDebtReceipt> receiptList, final double grossTotal, final androidx.navigation.NavController navController, Composer composer, final int i) {
        l_2.f(receiptList, "receiptList");
        ComposerImpl composer1 = composer.x(1724112886);
        int $dirty = i;
        // Each parameter gets two bits in $dirty, set only when the caller's bits for it are zero:
        // 4/2 for receiptList, 32/16 for grossTotal and 256/128 for navController. If all three
        // compare unchanged, $dirty is 2 | 16 | 128 = 146.
        if ((i & 6) == 0) {
            $dirty |= composer1.n(receiptList) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            $dirty |= composer1.o(grossTotal) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            $dirty |= composer1.n(navController) ? 256 : 128;
        }
        // Mask 147 covers those three "unchanged" bits plus bit 0. When the result equals 146 and
        // C() returns true, f() runs and nothing is drawn.
        if ((147 & $dirty) == 146 && composer1.C()) {
            composer1.f();
        } else {
            composer1.L(1849434622);
            // The BackPressAction(1) is built only when the slot returns Composer.a_2.a, so later
            // passes reuse the first instance. It captures no parameter, so no change check is
            // needed.
            Object it$iv = composer1.i();
            if (it$iv == Composer.a_2.a) {
                Object value$iv = new BackPressAction(1);
                composer1.A(value$iv);
                it$iv = value$iv;
            }
            rf.a_2 onBack$iv = (rf.a_2) it$iv;
            composer1.V(false);
            c.d_2.a(false, onBack$iv, composer1, 48, 1);
            // E2_2.b receives a modifier built from SizeKt.c, then two keyed composable lambdas
            // (the top bar first, the bottom button second), and ScreenLambdas.scaffoldContent
            // near the end. The other slots are null, false or zero.
            E2_2.b(V0.c_2.d(Df.X0_2.j(SizeKt.c)), null, A0.e_2.c(184953361, new rf.p_2() {
                @Override
                public final Object k(Object o1, Object o2) {
                    Composer composer2 = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer2.C()) {
                        composer2.f();
                    } else {
                        String title = C0.m_2.q(2131952809, composer2);
                        composer2.L(-1746271574);
                        // All three values are compared because OutstandingFeeNavAction captures
                        // all three. Leaving one out would keep an action holding an old value.
                        boolean changed = composer2.n(navController);
                        changed = changed | composer2.n(receiptList);
                        changed = changed | composer2.o(grossTotal);
                        Object value = composer2.i();
                        if (changed || value == Composer.a_2.a) {
                            value = new OutstandingFeeNavAction(navController, receiptList, grossTotal);
                            composer2.A(value);
                        }
                        rf.a_2 onClick = (rf.a_2) value;
                        composer2.z();
                        TopBarKt.TopBar(title, onClick, 0.0f, false, false, composer2, 0, 28);
                    }
                    return E_2.a;
                }
            }, composer1), A0.e_2.c(-499276944, new rf.p_2() {
                @Override
                public final Object k(Object o1, Object o2) {
                    Composer composer2 = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer2.C()) {
                        composer2.f();
                    } else {
                        String label = C0.m_2.q(2131951988, composer2);
                        Modifier buttonModifier = PaddingKt.h(SizeKt.a, AppDimens.contentPadding, 0.0f, 2);
                        composer2.L(5004770);
                        // Only navController is compared, since BadDebtNavAction(0, ...) captures
                        // nothing else.
                        boolean changed = composer2.n(navController);
                        Object value = composer2.i();
                        if (changed || value == Composer.a_2.a) {
                            value = new BadDebtNavAction(0, navController);
                            composer2.A(value);
                        }
                        rf.a_2 onClick = (rf.a_2) value;
                        composer2.z();
                        ButtonsKt.PrimaryButton(buttonModifier, onClick, label, false, 0, null, null, false, composer2, 6, 248);
                    }
                    return E_2.a;
                }
            }, composer1), null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ScreenLambdas.scaffoldContent, composer1, 3456, 12582912, 131058);
        }
        // X() may return null, and then no restart callback is stored. Otherwise its d field gets
        // a BadDebtReceiptsLambda built with the original i, not $dirty.
        F0_2 h02 = composer1.X();
        if (h02 != null) {
            h02.d = new BadDebtReceiptsLambda(receiptList, grossTotal, navController, i);
        }
    }
}
