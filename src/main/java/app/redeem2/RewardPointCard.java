/*
 * Builds a reward card body by driving the composer directly. A full-width row holds a column with
 * a fixed-id text and a points row (an icon plus pointsText). When state.payment is a
 * Payment.OfflinePayment, the row also gets a second column with another fixed-id text and
 * labelText. Every node follows one sequence: build a policy, read a key hash and local map, open
 * the node, apply the policy, local map, key hash and modifier, emit children, then call
 * composer.H(). Each composer.B() is matched by a later composer.H(), nested like brackets, so
 * blocks cannot be reordered or dropped one side at a time.
 */
package app.redeem2;

import C.f0_2;

import J0.L_2;

import K5.B_2;

import L0.W0_2;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.x0_2;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.NavIcons;
import app.theme.ThemeColors;

import app.ui.base.LoadingIndicatorKt;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;
import app.layout.box.r_2;
import app.layout.box.s_2;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import rf.q_2;

/**
 * Implements q_2. The g method receives the scope, the composer and an Integer of changed flags,
 * all typed as Object, and casts each one before use.
 */
public final class RewardPointCard implements q_2 {
    /**
     * Only state.payment is read, and it decides whether the offline label column is emitted.
     */
    public final HomeEvent state;
    /**
     * Shown in the points row in ThemeColors.Background, with NavIcons.primaryIcons as the font
     * argument.
     */
    public final String pointsText;
    /**
     * Used only inside the offline branch, so for any other payment type it is never shown.
     */
    public final String labelText;

    public RewardPointCard(HomeEvent state, String pointsText, String labelText) {
        this.state = state;
        this.pointsText = pointsText;
        this.labelText = labelText;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        s_2 scope = (s_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(scope, "$this$BaseRewardCard");
        // Only composer.f() runs, and nothing is emitted, when bit 4 of changed is set, bit 0 is
        // clear and composer.C() returns true. For example, changed = 16 gives 16 & 0x11 = 16 and
        // may skip, while 17 gives 17 and always builds the card.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            // Emitted first, ahead of the spacer and the row, so its place among the scope's
            // children follows this call order.
            LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composer, fillWidth);
            float spacing = AppDimens.itemSpacing;
            // The spacer is sized from AppDimens.itemSpacing. The same spacing value is reused as
            // the column arrangement gap for both the main column and the label column.
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, spacing));
            S0_2 rowPolicy = R0_2.a(b0.d_2.a, E0.e_2.a_2.j, composer, 0);
            int rowKeyHash = composer.D();
            x0_2 rowLocalMap = composer.r();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, fillWidth);
            d1.g_2.s.getClass();
            // Fetched once and passed to composer.N for every node this method opens, including
            // the ones in the offline branch.
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // Every node opening starts with this check. If composer.I() is not an
            // androidx.compose.runtime.d_2, Df.d_2.i() runs and throw null ends the call, so
            // nothing after it is emitted.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // composer.N(nodeFactory) runs only when composer.q() is true; otherwise composer.s()
            // runs instead. The same two-way branch repeats for each node below.
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            g_2$a_2$d setPolicy = d1.g_2.a_2.g_4;
            // The four setters read here are applied in the order policy, local map, key hash,
            // modifier. Every later node reuses these same setter objects.
            B_2.c(composer, rowPolicy, setPolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composer, rowLocalMap, setLocalMap);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            // The key hash goes through f0_2.e only when composer.q() is true or
            // sf.l_2.a(composer.i(), rowKeyHash) returns false. Otherwise that step is left out
            // for this pass.
            if (composer.q() || !sf.l_2.a(composer.i(), rowKeyHash)) {
                f0_2.e(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, rowModifier, setModifier);
            U0_2 rowScope = U0_2.a;
            // Built from companion, not fillWidth. The offline label column repeats this exact
            // rowScope.b(companion, 1.0F, true) call, so both columns get equal arguments.
            androidx.compose.ui.e_2 weightModifier = rowScope.b(companion, 1.0F, true);
            b0.d_2.i_2 columnArrangement = b0.d_2.g(spacing);
            E0.g_2.a_2 horizontalAlignment = E0.e_2.a_2.m;
            // The column takes spacing as its arrangement gap. horizontalAlignment is kept in a
            // variable because the label column reuses it.
            r_2 columnPolicy = b0.q_2.a(columnArrangement, horizontalAlignment, composer, 6);
            int columnKeyHash = composer.D();
            x0_2 columnLocalMap = composer.r();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer, weightModifier);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, columnPolicy, setPolicy);
            B_2.c(composer, columnLocalMap, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), columnKeyHash)) {
                f0_2.e(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            B_2.c(composer, columnModifier, setModifier);
            TextComposables.showTextFull(null, C0.m_2.q(2131953242, composer), 0, null, null, null, 0, 0L, composer, 0, 253);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            // A gap of 6 is used for both the points row and the offline label row, each with
            // verticalAlignment.
            float iconSpacing = 6;
            S0_2 pointsRowPolicy = R0_2.a(b0.d_2.g(iconSpacing), verticalAlignment, composer, 54);
            int pointsKeyHash = composer.D();
            x0_2 pointsLocalMap = composer.r();
            androidx.compose.ui.e_2 pointsModifier = androidx.compose.ui.c_2.c(composer, fillWidth);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, pointsRowPolicy, setPolicy);
            B_2.c(composer, pointsLocalMap, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), pointsKeyHash)) {
                f0_2.e(pointsKeyHash, composer, pointsKeyHash, setKeyHash);
            }
            B_2.c(composer, pointsModifier, setModifier);
            U_2.a(j1.b_2.a(2131231206, composer, 6), "rewardPoint_icon", androidx.compose.foundation.layout.i_2.i(companion, 24),
                    null, null, 0.0F, null, composer, 432, 120);
            long textColor = ThemeColors.Background;
            s1.r_2 pointsFont = NavIcons.primaryIcons;
            TextComposables.showTextFontFamily(null, pointsText, 0, 0, textColor, pointsFont, null, false, composer, 221184, 205);
            // These two calls close the points row and then the column. The outer row's B() is
            // still unmatched, so the offline blocks below are emitted before its closing H().
            composer.H();
            composer.H();
            // composer.L(-1951556401) and the composer.z() after the branch bracket the
            // conditional, whether or not its body runs.
            composer.L(-1951556401);
            // Offline payments get a divider and an extra column with the label
            if (state.payment instanceof Payment.OfflinePayment) {
                // The modifier is built inside-out: i_2.b(companion, 47), then i_2.l with 1, then
                // foundation.a_2.b with ThemeColors.Muted and W0_2.a. The call order fixes the
                // order of the chain.
                b0.h.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.l(androidx.compose.foundation.layout.i_2.b(companion,
                        47), 1), ThemeColors.Muted, W0_2.a), composer, 6);
                // Starts from the same rowScope.b(companion, 1.0F, true) as weightModifier and
                // adds AppDimens.paddingMedium through layout.g_2.j, with 14 as the last argument.
                androidx.compose.ui.e_2 labelColumnModifier = androidx.compose.foundation.layout.g_2.j(rowScope.b(companion, 1.0F, true), AppDimens.paddingMedium,
                        0.0F, 0.0F, 0.0F, 14);
                r_2 labelColumnPolicy = b0.q_2.a(b0.d_2.g(spacing), horizontalAlignment, composer, 6);
                int labelColumnKeyHash = composer.D();
                x0_2 labelColumnLocalMap = composer.r();
                androidx.compose.ui.e_2 labelColumnNodeModifier = androidx.compose.ui.c_2.c(composer, labelColumnModifier);
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    Df.d_2.i();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(nodeFactory);
                } else {
                    composer.s();
                }
                B_2.c(composer, labelColumnPolicy, setPolicy);
                B_2.c(composer, labelColumnLocalMap, setLocalMap);
                if (composer.q() || !sf.l_2.a(composer.i(), labelColumnKeyHash)) {
                    f0_2.e(labelColumnKeyHash, composer, labelColumnKeyHash, setKeyHash);
                }
                B_2.c(composer, labelColumnNodeModifier, setModifier);
                TextComposables.showTextFull(null, C0.m_2.q(2131953241, composer), 0, null, null, null, 0, 0L, composer, 0, 253);
                S0_2 labelRowPolicy = R0_2.a(b0.d_2.g(iconSpacing), verticalAlignment, composer, 54);
                int labelRowKeyHash = composer.D();
                x0_2 labelRowLocalMap = composer.r();
                androidx.compose.ui.e_2 labelRowModifier = androidx.compose.ui.c_2.c(composer, fillWidth);
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    Df.d_2.i();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(nodeFactory);
                } else {
                    composer.s();
                }
                B_2.c(composer, labelRowPolicy, setPolicy);
                B_2.c(composer, labelRowLocalMap, setLocalMap);
                if (composer.q() || !sf.l_2.a(composer.i(), labelRowKeyHash)) {
                    f0_2.e(labelRowKeyHash, composer, labelRowKeyHash, setKeyHash);
                }
                B_2.c(composer, labelRowModifier, setModifier);
                // Uses the same textColor as pointsText, but passes null where pointsText passed
                // NavIcons.primaryIcons, and different flag values.
                TextComposables.showTextFontFamily(null, labelText, 0, 0, textColor, null, null, false, composer, 24576, 237);
                // Closes the label row and then the label column, both inside the L/z bracket.
                composer.H();
                composer.H();
            }
            composer.z();
            // Matches the outer row's composer.B() at the top of the build branch.
            composer.H();
        }
        // E_2.a is returned on both the skip path and the build path.
        return E_2.a;
    }
}
