/*
 * Composes a labelled input as a column. It holds a text field whose text is pulled from a
 * provider on each pass, a V0_2.a call coloured by enabled, error and interaction state, and a
 * spacer of AppDimens.Small. When isError is set, it also shows the error text. The method first
 * folds its arguments into change bits and skips the body when nothing changed. Otherwise it fills
 * in defaults when asked, emits the column, and finally registers an InputFieldUpdateScope so the
 * call can be replayed with the resolved values.
 */
package app.pincode.ui;

import L0.S0_2;
import L0.f1_2;
import L0.h0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import d1.B_2$a;
import d1.g_2$a_2$a;

import j0.s0_2;
import j0.t0_2;

import o0.R3_2;
import o0.T3_2;
import o0.U0_2;
import o0.U3_2;
import o0.V0_2;

import o1.L_2;

import t1.S_2;
import t1.T_2;

public final class TextFieldKt {
    public static final void InputField(
            final androidx.compose.ui.e_2 modifier,
            final rf.a_2 value,
            final rf.l_2 onValueChange,
            boolean enabled,
            String placeholder,
            String errorText,
            final boolean isError,
            boolean singleLine,
            int maxLines,
            T_2 visualTransformation,
            t0_2 keyboardOptions,
            s0_2 keyboardActions,
            Z.i_2 interactionSource,
            androidx.compose.runtime.j_2 composer,
            final int changed,
            final int changed1) {
        t0_2 resolvedKeyboardOptions;
        s0_2 resolvedKeyboardActions;
        Z.i_2 resolvedInteractionSource;
        T_2 resolvedVisualTransformation;
        sf.l_2.f(value, "value");
        sf.l_2.f(onValueChange, "onValueChange");
        androidx.compose.runtime.k_2 restartComposer = composer.x(-1174561216);
        // Record which arguments changed since the last composition.
        int dirty = changed;
        // Each argument checked here adds one of two bit values: the higher one when the composer
        // reports a difference and the lower one otherwise, for example 4 versus 2 for modifier.
        // Slots the caller already filled in changed are left as given.
        if ((changed & 6) == 0) {
            dirty |= restartComposer.K(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.n(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.n(onValueChange) ? 256 : 128;
        }
        // The constants OR'd here and below fill slots without any comparison, so the skip test
        // does not depend on those arguments.
        int dirtyText = dirty | 3072;
        if ((changed & 24576) == 0) {
            dirtyText |= restartComposer.K(placeholder) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirtyText |= restartComposer.K(errorText) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirtyText |= restartComposer.d(isError) ? 1048576 : 524288;
        }
        int dirtyLines = dirtyText | 12582912;
        if ((changed & 100663296) == 0) {
            dirtyLines |= restartComposer.k(maxLines) ? 67108864 : 33554432;
        }
        int dirtyAll = dirtyLines | 805306368;
        int dirty1 = ((changed1 & 48) == 0 ? changed1 | 22 : changed1 | 6) | 384;
        // The body is skipped only when every slot tested by the two masks reads as unchanged and
        // C() is true; the caller's values are then kept for the restart scope.
        if ((dirtyAll & 306783379) == 306783378 && (dirty1 & 147) == 146 && restartComposer.C()) {
            restartComposer.f();
            resolvedKeyboardOptions = keyboardOptions;
            resolvedKeyboardActions = keyboardActions;
            resolvedInteractionSource = interactionSource;
            resolvedVisualTransformation = visualTransformation;
        } else {
            restartComposer.t0();
            int dirty1Resolved;
            // When bit 1 of changed is clear, or c0() is true, defaults replace the caller's
            // enabled, singleLine, keyboard options, keyboard actions, visual transformation and
            // interaction source. Values passed in those positions therefore take effect only when
            // bit 1 is set.
            if ((changed & 1) == 0 || restartComposer.c0()) {
                // Default parameter values
                S_2 noTransformation = T_2.a_2.a;
                resolvedKeyboardOptions = new t0_2(0, 6, 119);
                resolvedKeyboardActions = new s0_2(null, null, 63);
                dirty1Resolved = dirty1 & -113;
                restartComposer.L(1849434622);
                Object cached = restartComposer.i();
                // The interaction source is remembered: a new one from a8.i_2.a is made only while
                // the slot holds the empty marker, and is reused after that.
                resolvedInteractionSource = (Z.i_2) (cached == androidx.compose.runtime.j_2.a_2.a ? a8.i_2.a(restartComposer) : cached);
                restartComposer.V(false);
                resolvedVisualTransformation = noTransformation;
                enabled = true;
                singleLine = true;
            } else {
                restartComposer.f();
                dirty1Resolved = dirty1 & -113;
                resolvedVisualTransformation = visualTransformation;
                resolvedKeyboardOptions = keyboardOptions;
                resolvedKeyboardActions = keyboardActions;
                resolvedInteractionSource = interactionSource;
            }
            restartComposer.W();
            long background = ThemeColors.Background;
            long muted = ThemeColors.Muted;
            long onSurface = ThemeColors.OnSurface;
            long primary = ThemeColors.Primary;
            long highlight = ThemeColors.Highlight;
            long skeleton = ThemeColors.Skeleton;
            U0_2 colors = R3_2.a(background, h0_2.f, primary, highlight, primary, skeleton, muted, highlight, highlight, onSurface, restartComposer);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            // The caller's modifier comes first, and full width is appended after it.
            androidx.compose.ui.e_2 columnModifier = modifier.g(fillMaxWidth);
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, restartComposer, 0);
            int compositeKeyHash = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(restartComposer, columnModifier);
            d1.g_2.s.getClass();
            B_2$a nodeConstructor = d1.g_2.a_2.b_5;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(nodeConstructor);
            } else {
                restartComposer.s();
            }
            K5.B_2.c(restartComposer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(restartComposer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (restartComposer.O || !sf.l_2.a(restartComposer.i(), compositeKeyHash)) {
                S0_2.q(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(restartComposer, materializedModifier, d1.g_2.a_2.d_4);
            // value is a provider called on every pass, so the field shows whatever it returns at
            // that moment.
            String text = (String) value.b();
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.g_2.h(fillMaxWidth, 0.0F, 12, 1);
            L_2 textStyle = L_2.a(((T3_2) restartComposer.h(U3_2.b)).i, background, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
            // The cursor colour follows isError through colors.a, so it changes when the error
            // flag flips.
            f1_2 cursorBrush = new f1_2(((h0_2) colors.a(isError, restartComposer).getValue()).a);
            A0.d_2 decorationBox = A0.e_2.c(-1553891155, new HintContent(placeholder, value), restartComposer);
            // The masks and shifts below repack dirtyAll and dirty1Resolved into the flag words of
            // j0.l_2.a; reordering arguments here or in that call would misalign them.
            int shiftedDirty = dirtyAll << 3;
            j0.l_2.a(text, onValueChange, fieldModifier, enabled, false, textStyle, resolvedKeyboardOptions, resolvedKeyboardActions, singleLine, maxLines, 0, resolvedVisualTransformation, null, resolvedInteractionSource, cursorBrush, decorationBox, restartComposer,
                    dirtyAll >> 3 & 0x70 | 0x180 | dirtyAll & 0x1c00 | dirty1Resolved << 18 & 0x380000 | 0xe000000 & shiftedDirty | shiftedDirty & 0x70000000,
                    dirtyAll >> 24 & 0x70 | 0x30000 | dirty1Resolved << 3 & 0x1c00, 5136);
            // The colour comes from colors.b over enabled, isError and the resolved interaction
            // source, so it follows all three.
            V0_2.a(null, ((h0_2) colors.b(enabled, isError, resolvedInteractionSource, restartComposer, dirtyAll >> 9 & 0xe | dirtyAll >> 15 & 0x70 | dirty1Resolved & 0x380).getValue()).a, 1, 0.0F, restartComposer, 384, 9);
            J0.L_2.a(restartComposer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, AppDimens.Small));
            restartComposer.L(640145280);
            // errorText is emitted only when isError is true; with isError false, even a non-empty
            // errorText shows nothing.
            if (isError) {
                TextComposables.showTextWithStyleAndSpacing(null, errorText, 0, 0, null, null, highlight, restartComposer, dirtyAll >> 12 & 0x70 | 0x180000, 61);
            }
            restartComposer.V(false);
            restartComposer.V(true);
        }
        // When X() returns null, no replay is registered. Otherwise the scope keeps the resolved
        // arguments together with the incoming changed and changed1 for the next restart.
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new InputFieldUpdateScope(modifier, value, onValueChange, enabled, placeholder, errorText, isError, singleLine, maxLines, resolvedVisualTransformation, resolvedKeyboardOptions, resolvedKeyboardActions, resolvedInteractionSource, changed, changed1);
        }
    }
}
