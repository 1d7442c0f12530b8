/*
 * Draws redeem-hour choices. redeemButton renders one label with background and border colors
 * chosen by isChecked first and showBadge second, and its click forwards to onClick only when
 * showBadge is true, through ConditionalAction. redeemHoursList passes the items, with 3 as the
 * second argument, to SameHeightColumnRow and uses ItemRowLambda to turn each RedeemHours into a
 * redeemButton. Both functions build flag words from per-argument checks, may skip work, and
 * register a replay lambda on the returned scope.
 */
package redeem;

import java.util.List;

import components.SameHeightColumnRowKt;

import K5.B_2;

import C0.m_2;

import L0.S0_2;

import app.settings.ui.TextComposables;

import V.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import app.layout.box.t_2;

import b1.K_2;

import app.cards.ui.DeferredContentLambda;

import cf.E_2;

import o0.T2_2;

import sf.l_2;

import theme.AppShapes;
import theme.Colors;
import theme.Spacing;

public final class RedeemHoursKt {
    /**
     * The slots are modifier in bits 1-2, count in 4-5, showBadge in 7-8, isChecked in 10-11 and
     * onClick in 13-14; a slot the caller already filled is kept.
     */
    public static final void redeemButton(Modifier modifier, int count, boolean showBadge, boolean isChecked, rf.a_2<E_2> onClick, Composer composer, int i) {
        l_2.f(modifier, "modifier");
        l_2.f(onClick, "onClick");
        ComposerImpl composerImpl = composer.x(-497164544);
        int changedFlags;
        if ((i & 6) == 0) {
            changedFlags = (composerImpl.K(modifier) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= composerImpl.k(count) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedFlags |= composerImpl.d(showBadge) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changedFlags |= composerImpl.d(isChecked) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changedFlags |= composerImpl.n(onClick) ? 16384 : 8192;
        }
        // Skip recomposition when no argument changed.
        if ((changedFlags & 9363) == 9362 && composerImpl.C()) {
            // The mask 9363 keeps bit 0 and the low bit of all five slots, so all lower values
            // give 2|16|128|1024|8192 = 9362 and allow the skip. A differing isChecked gives 2048,
            // so 10386 & 9363 = 8338 and the body runs.
            composerImpl.f();
        } else {
            // isChecked wins: when it is true, the selected palette is used regardless of
            // showBadge. Otherwise, for example with showBadge false, the result is
            // Colors.disabledBorder and Colors.disabledText on Colors.surface.
            long backgroundColor = isChecked ? Colors.selectedBackground : Colors.surface;
            long borderColor = isChecked ? Colors.selectedContent : showBadge ? Colors.enabledBorder : Colors.disabledBorder;
            long textColor = isChecked ? Colors.selectedContent : showBadge ? Colors.enabledText : Colors.disabledText;
            T2_2 shapes = AppShapes.item;
            Modifier bordered = p_2.a(androidx.compose.foundation.a_2.b(modifier, backgroundColor, shapes.a), 1, borderColor, shapes.a);
            composerImpl.L(-1633490746);
            // The ConditionalAction is rebuilt only when onClick's slot (mask 57344) equals 16384,
            // when showBadge's slot (mask 896) equals 256, or when nothing is stored yet; count
            // and isChecked never trigger it.
            boolean invalid = ((changedFlags & 57344) == 16384) | ((changedFlags & 896) == 256);
            Object remembered = composerImpl.i();
            if (invalid || remembered == Composer.Companion.a) {
                remembered = new ConditionalAction(onClick, showBadge);
                composerImpl.A(remembered);
            }
            rf.a_2 clickAction = (rf.a_2) remembered;
            composerImpl.V(false);
            // The stored ConditionalAction is the click argument to d_2.b, so with showBadge false
            // invoking it does nothing.
            Modifier padded = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.d_2.b(7, bordered, null, clickAction, false), Spacing.medium, 14);
            K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int keyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            Modifier materialized = androidx.compose.ui.c_2.c(composerImpl, padded);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, measurePolicy, d1.g_2.a_2.g_4);
            B_2.c(composerImpl, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !l_2.a(composerImpl.i(), Integer.valueOf(keyHash))) {
                S0_2.q(keyHash, composerImpl, keyHash, setKeyHash);
            }
            B_2.c(composerImpl, materialized, d1.g_2.a_2.d_4);
            String label = m_2.r(2131953009, new Object[]{count}, composerImpl);
            TextComposables.showTextFull(androidx.compose.foundation.layout.i_2.a, label, 3, null, null, null, 0, textColor, composerImpl, 6, 120);
            composerImpl.V(true);
        }
        // The RedeemButtonLambda keeps the original i, so a replay passes the caller's flags, not
        // the computed ones.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new RedeemButtonLambda(modifier, count, showBadge, isChecked, onClick, i);
        }
    }

    /**
     * Slot 0 tracks the column scope t_2.a and slot 1 the companion modifier, both fixed inside
     * this function, so list, str and onItemSelected fill slots 2 to 4.
     */
    public static final void redeemHoursList(List list, String str, rf.p_2 onItemSelected, Composer composer, int i) {
        t_2 columnScope = t_2.a;
        Modifier.Companion companion = Modifier.Companion.g;
        l_2.f(list, "redeemHoursList");
        l_2.f(onItemSelected, "onItemSelected");
        ComposerImpl composerImpl = composer.x(-667037994);
        int changedFlags;
        if ((i & 6) == 0) {
            changedFlags = (composerImpl.K(columnScope) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= composerImpl.K(companion) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedFlags |= composerImpl.n(list) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changedFlags |= composerImpl.K(str) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changedFlags |= composerImpl.n(onItemSelected) ? 16384 : 8192;
        }
        if ((changedFlags & 9363) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // changedFlags & 14 and & 112 copy bits 1-3 and 4-6, the list slot in bits 7-9 moves
            // to bits 10-12 via << 3 & 7168, and 196992 is ORed in. For example, 256 becomes 2048.
            SameHeightColumnRowKt.SameHeightColumnRow(companion, 3, list, 0.0f, A0.e_2.c(1795400227, new ItemRowLambda(str, onItemSelected, list), composerImpl), composerImpl, (changedFlags & 14) | 196992 | (changedFlags & 112) | ((changedFlags << 3) & 7168), 8);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            // The replay object here is DeferredContentLambda, built from the list, str,
            // onItemSelected and the original i.
            scope.d = new DeferredContentLambda(list, str, onItemSelected, i);
        }
    }
}
