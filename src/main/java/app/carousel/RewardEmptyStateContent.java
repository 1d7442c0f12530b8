/*
 * Renders the empty-state item content: a column holding an image, a header text and a row in
 * which a label sits between two V0_2 elements. The single instance keeps no state, and
 * RewardEmptyState hands it on. Each call casts its three arguments to the item scope, the
 * composer and the changed flags. It then either emits nothing or builds the column and the row
 * inside it. Both nodes are set up with the same sequence: nodeFactory, then the measure-policy,
 * locals, key-hash and modifier setters. Two composer.H() calls close them at the end.
 */
package app.carousel;

import C.f0_2;

import J0.L_2;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.x0_2;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;

import o0.V0_2;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

public final class RewardEmptyStateContent implements rf.q_2 {
    /**
     * Holds no fields, so one shared instance serves every call.
     */
    public static final RewardEmptyStateContent instance = new RewardEmptyStateContent();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // When bit 16 is set and bit 1 is clear in changed and composer.C() is true, only
        // composer.f() runs. For example, changed = 16 gives 16 & 17 = 16, while changed = 17
        // gives 17 and the column is built.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            float spacingMedium = AppDimens.spacingMedium;
            // The column's padding input is the fill element with spacingMedium as the only
            // non-zero of its four float arguments.
            androidx.compose.ui.e_2 columnModifierInput = androidx.compose.foundation.layout.g_2.j(fillElement, 0.0f, spacingMedium, 0.0f, 0.0f, 13);
            E0.g_2.a_2 horizontalAlignment = E0.e_2.a_2.n;
            // The policy, the key hash, the locals and the materialized modifier are all obtained
            // before the node is set up, because the setters below consume them.
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, horizontalAlignment, composer, 48);
            int columnKeyHash = composer.D();
            x0_2 columnLocals = composer.r();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer, columnModifierInput);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            // Setup continues only when composer.I() is an androidx.compose.runtime.d_2. Otherwise
            // Df.d_2.i() runs, and throw null raises a NullPointerException if that call returns.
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
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            // Values are written in the order policy, locals, key hash, modifier, and the row
            // below repeats the same order with the same setters.
            K5.B_2.c(composer, columnPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, columnLocals, setLocals);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            // The key hash is written only when composer.q() is true or the value from
            // composer.i() differs from columnKeyHash, so an equal stored value skips the write.
            if (composer.q() || !sf.l_2.a(composer.i(), columnKeyHash)) {
                f0_2.e(
                        columnKeyHash,
                        composer,
                        columnKeyHash,
                        setKeyHash
                );
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, columnModifier, setModifier);
            U_2.a(
                    j1.b_2.a(2131231160, composer, 6),
                    "reward_empty_state",
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    124
            );
            // Gaps of spacingMedium come between the image and the header, then 32 before the row.
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, spacingMedium));
            TextComposables.HeaderText(
                    androidx.compose.foundation.layout.g_2.h(modifier, AppDimens.spacingLarge, 0.0f, 2),
                    C0.m_2.q(2131952697, composer),
                    3,
                    0,
                    0L,
                    null,
                    false,
                    composer,
                    6,
                    120
            );
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, 32));
            androidx.compose.ui.e_2 rowModifierInput = androidx.compose.foundation.layout.g_2.h(modifier, spacingMedium, 0.0f, 2);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            // The row spaces its children by spacingSmall and reuses nodeFactory and the four
            // setters captured for the column.
            S0_2 rowPolicy = R0_2.a(
                    b0.d_2.g(AppDimens.spacingSmall),
                    verticalAlignment,
                    composer,
                    54
            );
            int rowKeyHash = composer.D();
            x0_2 rowLocals = composer.r();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, rowModifierInput);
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
            K5.B_2.c(composer, rowPolicy, setMeasurePolicy);
            K5.B_2.c(composer, rowLocals, setLocals);
            if (composer.q() || !sf.l_2.a(composer.i(), rowKeyHash)) {
                f0_2.e(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            K5.B_2.c(composer, rowModifier, setModifier);
            U0_2 rowScope = U0_2.a;
            // Both V0_2 elements receive the same rowScope.b(modifier, 1.0f, true) modifier, so
            // they are sized alike on either side of the label.
            V0_2.a(rowScope.b(modifier, 1.0f, true), 0L, 0.0f, 0.0f, composer, 0, 14);
            TextComposables.LabelText(
                    null,
                    C0.m_2.q(2131952696, composer),
                    0,
                    null,
                    null,
                    null,
                    0,
                    0L,
                    composer,
                    0,
                    253
            );
            V0_2.a(rowScope.b(modifier, 1.0f, true), 0L, 0.0f, 0.0f, composer, 0, 14);
            // One H() call matches each of the two node setups above: the first closes the row,
            // the second the column.
            composer.H();
            composer.H();
        }
        return cf.E_2.a;
    }
}
