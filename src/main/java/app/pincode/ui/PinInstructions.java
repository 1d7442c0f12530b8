/*
 * Draws one instruction line: an icon loaded from iconType.iconRes, followed by weighted text
 * whose color depends on iconType's ordinal. Change detection uses the same three-bit slots as the
 * other composables, and a RestartLambda holding the arguments is registered at the end.
 */
package app.pincode.ui;

import V.U_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.common.RestartLambda;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.layout.box.R0_2;
import app.layout.box.S0_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

public final class PinInstructions {
    public static final void PinInstructionRow(androidx.compose.ui.e_2 modifier, HomeEvent iconType,
            String instructionText, androidx.compose.runtime.j_2 parseErrors, int changed) {
        androidx.compose.runtime.k_2 composerX = parseErrors.x(1583327903);
        // changed | 6 marks the modifier slot as settled without comparing it. The row itself is
        // built on the companion modifier rather than on this argument.
        int dirty = changed | 6;
        if ((changed & 48) == 0) {
            // iconType is compared by ordinal, so only switching to a different constant counts as
            // a change.
            dirty |= composerX.k(iconType.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerX.K(instructionText) ? 256 : 128;
        }
        androidx.compose.ui.e_2 restartModifier;
        // Skip when no input has changed
        if ((dirty & 147) == 146 && composerX.C()) {
            composerX.f();
            restartModifier = modifier;
        } else {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            S0_2 rowPolicy = R0_2.a(b0.d_2.a, E0.e_2.a_2.j, composerX, 0);
            int rowKeyHash = composerX.P;
            x0_2 rowLocals = composerX.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composerX, modifierCompanion);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composerX.B();
            if (composerX.O) {
                composerX.N(nodeFactory);
            } else {
                composerX.s();
            }
            K5.B_2.c(composerX, rowPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerX, rowLocals, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composerX.O || !sf.l_2.a(composerX.i(), Integer.valueOf(rowKeyHash))) {
                L0.S0_2.q(rowKeyHash, composerX, rowKeyHash, setKeyHash);
            }
            K5.B_2.c(composerX, rowModifier, d1.g_2.a_2.d_4);
            Q0.c_2 icon = j1.b_2.a(iconType.iconRes, composerX, 0);
            float noPadding = 0;
            // The icon gets AppDimens.Spacing padding on a single side to separate it from the
            // text, and it carries a fixed description string.
            U_2.a(icon, "checker_button",
                    androidx.compose.foundation.layout.g_2.i(modifierCompanion, noPadding, noPadding, AppDimens.Spacing,
                            noPadding),
                    null, null, 0.0F, null, composerX, 432, 120);
            androidx.compose.ui.e_2 wrapModifier = androidx.compose.foundation.layout.i_2.o(modifierCompanion, null, 3);
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.e_2 textModifier = wrapModifier
                    .g(new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true));
            int ordinal = iconType.ordinal();
            long textColor;
            // Ordinals 0 and 1 give ThemeColors.Primary and ordinal 2 gives ThemeColors.Highlight.
            // Any other ordinal throws cf.l_2 before the text is drawn.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw new cf.l_2(0);
                }
                textColor = ThemeColors.Highlight;
            } else {
                textColor = ThemeColors.Primary;
            }
            // dirty >> 3 & 0x70 moves instructionText's bits 7-9 to bits 4-6, the slot of the text
            // call's second parameter.
            TextComposables.showTextFull(textModifier, instructionText, 0, null, null, null, 1, textColor, composerX,
                    dirty >> 3 & 0x70 | 0x180000, 60);
            composerX.V(true);
            // After a full pass, the restart lambda receives the companion modifier rather than
            // the modifier argument.
            restartModifier = modifierCompanion;
        }
        F0_2 scope = composerX.X();
        if (scope != null) {
            scope.d = new RestartLambda(restartModifier, iconType, instructionText, changed, 1);
        }
    }
}
