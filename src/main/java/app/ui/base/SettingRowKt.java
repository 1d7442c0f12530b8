/*
 * Two UI functions built the same way. Each gets a k_2 from x with a fixed key and works out from
 * the changed bits which arguments are filled in. It calls f() when the masked bits and C() allow,
 * and always stores a restart lambda with the original arguments on the scope from X().
 * BoxWithIcon draws its modifier through a cached StrokeBorderDrawer sized from 24 passed to W.
 * SettingRow emits a column node holding a title, body text, spacers and a button wired to
 * onClickSetting.
 */
package app.ui.base;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import d1.B_2$a;
import d1.g_2$a_2$a;

public final class SettingRowKt {
    public static final void BoxWithIcon(androidx.compose.ui.e_2 modifier, androidx.compose.runtime.j_2 composer,
            int changed) {
        sf.l_2.f(modifier, "modifier");
        androidx.compose.runtime.k_2 restartComposer = composer.x(-15644307);
        if ((((changed & 6) == 0 ? (restartComposer.K(modifier) ? 4 : 2) | changed : changed) & 3) == 2
                && restartComposer.C()) {
            restartComposer.f();
        } else {
            // 24 goes through W of the value read from e1.E0_2.h_3 to give iconSizePx, which sizes
            // the drawer.
            float iconSizePx = ((A1.e_2) restartComposer.h(e1.E0_2.h_3)).W(24);
            restartComposer.L(5004770);
            // The drawer is rebuilt only when j reports a size change or i() returns the j_2.a_2.a
            // sentinel, so a steady size keeps one StrokeBorderDrawer instance.
            boolean sizeChanged = restartComposer.j(iconSizePx);
            Object drawer = restartComposer.i();
            if (sizeChanged || drawer == androidx.compose.runtime.j_2.a_2.a) {
                drawer = new StrokeBorderDrawer(iconSizePx);
                restartComposer.A(drawer);
            }
            rf.l_2 drawBlock = (rf.l_2) drawer;
            restartComposer.V(false);
            b0.h.a(androidx.compose.ui.draw.a_2.a(modifier, drawBlock), restartComposer, 0);
        }
        androidx.compose.runtime.F0_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new ModifierRestartLambda(changed, 0, modifier);
        }
    }

    public static final void SettingRow(int changed, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, rf.a_2 onClickSetting) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onClickSetting, "onClickSetting");
        androidx.compose.runtime.k_2 restartComposer = composer.x(2103662549);
        int dirty;
        // Bits 0x6 cover modifier and 0x30 cover onClickSetting; unfilled slots get 4 or 2 from K
        // and 32 or 16 from n.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(onClickSetting) ? 32 : 16;
        }
        // 18 under mask 0x13 means the slots reported 2 and 16 with bit 0 clear; with C() also
        // true, f() is called and no column is built.
        if ((dirty & 0x13) == 18 && restartComposer.C()) {
            restartComposer.f();
        } else {
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, restartComposer, 0);
            int compositeKeyHash = restartComposer.P;
            androidx.compose.runtime.x0_2 localMap = restartComposer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(restartComposer, modifier);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // Between B() and V(true) the column node is emitted. When O is true, N creates it
            // from nodeFactory, otherwise s() is called. Then the values from b0.q_2.a, R(), the
            // key hash and c_2.c are written in that order.
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(nodeFactory);
            } else {
                restartComposer.s();
            }
            K5.B_2.c(restartComposer, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(restartComposer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written when O is true or the value from i() differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (restartComposer.O || !sf.l_2.a(restartComposer.i(), compositeKeyHash)) {
                L0.S0_2.q(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(restartComposer, materialized, d1.g_2.a_2.d_4);
            // Both texts come from numeric resource ids through C0.m_2.q; the title uses TitleText
            // and the second string BodyText, both in White and both given the width-filling
            // element.
            String title = C0.m_2.q(2131952250, restartComposer);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            long textColor;
            long white = textColor = ThemeColors.White;
            TextComposables.TitleText(3, 0, 24582, 40, textColor, restartComposer, fillElement, title, null);
            // textSpacing separates title and body, and sectionSpacing below separates body and
            // button.
            J0.L_2.a(restartComposer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.textSpacing));
            TextComposables.BodyText(fillElement, C0.m_2.q(2131952249, restartComposer), 3, 0, white, restartComposer,
                    24582, 8);
            J0.L_2.a(restartComposer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.sectionSpacing));
            E0.g_2.a_2 alignment = E0.e_2.a_2.n;
            o0.C0_2.b(onClickSetting, new HorizontalAlignElement(alignment), null, TextButtonLambdas.buttonContent,
                    restartComposer, dirty >> 3 & 0xe | 0x30000000, 508);
            restartComposer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = restartComposer.X();
        if (scope != null) {
            // Stored on both branches with the original changed value, not dirty.
            scope.d = new SettingRowRestartLambda(modifier, onClickSetting, changed, 0);
        }
    }
}
