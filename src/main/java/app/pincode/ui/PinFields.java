/*
 * Composes PIN entry controls. Two input functions place a j0.l_2 text field inside a column,
 * together with a focus callback, a value-change callback, a custom decoration and an optional
 * error line beneath it. A third function draws a row of four digit cells. PinInput shows the
 * string read from value.b() on each full pass, while PinInputWithState edits its own remembered
 * H_2 value, seeded from value.b() and kept in step by an effect keyed on that value. Each
 * function first folds its arguments into change bitmasks. These masks decide whether the body can
 * be skipped and which remembered callbacks must be rebuilt. At the end each function registers a
 * lambda built from the same arguments with the runtime's scope.
 */
package app.pincode.ui;

import J0.L_2;

import L0.S0_2;
import L0.h0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;

import app.home3.ActionLambda;
import app.location.DigitsOnlyCallback;
import app.restaurant.ui.DigitInputCallback;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.NavIcons;
import app.theme.ThemeColors;
import app.ui.base.DispatchingCallback;

import app.layout.box.R0_2;
import b0.d_2$j;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import e1.D1_2;
import e1.E0_2;

import j0.s0_2;
import j0.t0_2;

import o0.S3_2;
import o0.V0_2;

import t1.H_2;
import t1.T_2;

public final class PinFields {
    public static final void PinInput(rf.a_2 value, rf.l_2 onValueChange, androidx.compose.ui.e_2 modifier,
            boolean isError, String label, String placeholder, boolean showError, boolean singleLine, int maxLines,
            T_2 transformation, t0_2 keyboardOptions, s0_2 keyboardActions, Z.i_2 interactionSource,
            J0.B_2 focusRequester, androidx.compose.runtime.j_2 parseErrors, int changed, int changed1) {
        androidx.compose.runtime.k_2 composerX = parseErrors.x(-324168800);
        // Each parameter owns a three-bit slot starting at bit 3p+1, so onValueChange uses bits
        // 4-6. If the caller's changed bits for a slot are zero, the composer compares the
        // argument with its stored copy and ORs in 4/32/256… for a change or 2/16/128… for the
        // same value. Nonzero caller bits are kept as given.
        int dirty = (changed & 6) == 0 ? (composerX.n(value) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerX.n(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerX.K(modifier) ? 256 : 128;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerX.K(label) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerX.K(placeholder) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerX.d(showError) ? 1048576 : 524288;
        }
        // 12582912 (bits 22-23) and later 805306368 (bits 28-29) fill the singleLine and
        // transformation slots without any comparison. This means neither can block the skip test,
        // and both may be overwritten with defaults below.
        dirty |= 12582912;
        if ((100663296 & changed) == 0) {
            dirty |= composerX.k(maxLines) ? 67108864 : 33554432;
        }
        dirty |= 805306368;
        // dirty1 repeats the same scheme from bit 1 for keyboardOptions, keyboardActions,
        // interactionSource and focusRequester, in that order.
        int dirty1 = (changed1 & 6) == 0 ? (composerX.K(keyboardOptions) ? 4 : 2) | changed1 : changed1;
        if ((changed1 & 48) == 0) {
            dirty1 |= composerX.K(keyboardActions) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composerX.K(interactionSource) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composerX.K(focusRequester) ? 2048 : 1024;
        }
        T_2 visualTransformation;
        // Skip when no input has changed
        if ((dirty & 0x12492093) == 306782354 && (dirty1 & 0x493) == 1170 && composerX.C()) {
            // f() skips the body, so remembered state, layout nodes and the field stay as composed
            // last time. The passed transformation is kept for the restart lambda.
            composerX.f();
            visualTransformation = transformation;
        } else {
            composerX.t0();
            // The passed transformation and singleLine survive only when bit 0 of changed is set
            // and c0() is false. On every other path they are replaced by T_2.a_2.a and false,
            // whatever the caller supplied.
            if ((changed & 1) != 0 && !composerX.c0()) {
                composerX.f();
                visualTransformation = transformation;
            } else {
                // Default parameter values
                visualTransformation = T_2.a_2.a;
                singleLine = false;
            }
            composerX.W();
            // The keyboard host is read from the composition local E0_2.p_3 on each full pass. The
            // focus callback built from it below depends on this value.
            D1_2 keyboardHost = (D1_2) composerX.h(E0_2.p_3);
            composerX.L(1849434622);
            // The String state is created once, while the slot still holds the empty marker, and
            // then survives recompositions. Later changes to value do not reset it, and it is only
            // handed to the value-change callback.
            Object remembered = composerX.i();
            j_2$a_2$a emptyValue = androidx.compose.runtime.j_2.a_2.a;
            if (remembered == emptyValue) {
                remembered = l1_2.g("");
                composerX.A(remembered);
            }
            p0_2 textState = (p0_2) remembered;
            composerX.V(false);
            // dirty1 >> 6 & 14 moves interactionSource's bits 7-9 down to bits 1-3, the callee's
            // first slot. Masking drops bit 0, so no forced-pass flag is forwarded.
            p0_2 isFocused = C3.g_2.d(interactionSource, composerX, dirty1 >> 6 & 14);
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composerX, 0);
            int columnKeyHash = composerX.P;
            x0_2 columnLocals = composerX.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerX, modifier);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // B() opens the column node. N creates it from nodeFactory while the composer is
            // inserting (O), and s() reuses the existing node otherwise. Measure policy, locals
            // and modifier are then written each pass, but the key hash is written only when
            // inserting or when the stored hash differs.
            composerX.B();
            if (composerX.O) {
                composerX.N(nodeFactory);
            } else {
                composerX.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composerX, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
            K5.B_2.c(composerX, columnLocals, setLocals);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composerX.O || !sf.l_2.a(composerX.i(), Integer.valueOf(columnKeyHash))) {
                S0_2.q(columnKeyHash, composerX, columnKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composerX, columnModifier, setModifier);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            b0.d_2.i_2 horizontalArrangement = b0.d_2.e;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            // A full-width row inside the column holds only the text field. The row is closed by
            // the V(true) after the field call, so the spacer and error line sit below it in the
            // column.
            app.layout.box.S0_2 rowPolicy = R0_2.a(horizontalArrangement, verticalAlignment, composerX, 54);
            int rowKeyHash = composerX.P;
            x0_2 rowLocals = composerX.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composerX, fillElement);
            composerX.B();
            if (composerX.O) {
                composerX.N(nodeFactory);
            } else {
                composerX.s();
            }
            K5.B_2.c(composerX, rowPolicy, setMeasurePolicy);
            K5.B_2.c(composerX, rowLocals, setLocals);
            if (composerX.O || !sf.l_2.a(composerX.i(), Integer.valueOf(rowKeyHash))) {
                S0_2.q(rowKeyHash, composerX, rowKeyHash, setKeyHash);
            }
            K5.B_2.c(composerX, rowModifier, setModifier);
            // value is read on every full pass, so the displayed text always comes from the
            // provider rather than from textState.
            String text = (String) value.b();
            androidx.compose.ui.e_2 focusModifier = androidx.compose.ui.focus.b_2.a(modifierCompanion, focusRequester);
            composerX.L(5004770);
            // The focus callback is kept across recompositions. It is rebuilt only when
            // keyboardHost differs from the stored object or the slot is still empty.
            boolean keyboardChanged = composerX.K(keyboardHost);
            Object focusCallback = composerX.i();
            if (keyboardChanged || focusCallback == emptyValue) {
                focusCallback = new DispatchingCallback(4, keyboardHost);
                composerX.A(focusCallback);
            }
            rf.l_2 onFocusChanged = (rf.l_2) focusCallback;
            composerX.V(false);
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.ui.focus.a_2.a(focusModifier, onFocusChanged);
            composerX.L(-1746271574);
            // (dirty & 112) == 32 holds only when onValueChange's slot reports a change. This
            // includes bits supplied by the caller, so a caller that flags the callback as changed
            // forces a new DigitInputCallback even for the same instance.
            boolean callbackChanged = (dirty & 112) == 32;
            Object valueCallback = composerX.i();
            if (callbackChanged || valueCallback == emptyValue) {
                valueCallback = new DigitInputCallback(onValueChange, textState, 1);
                composerX.A(valueCallback);
            }
            rf.l_2 onTextChange = (rf.l_2) valueCallback;
            composerX.V(false);
            // OtpDigitCells captures value, label, the focus state and showError. It is wrapped
            // under a fixed key and passed to the field as its decoration box.
            OtpDigitCells otpDigitCells = new OtpDigitCells(value, label, isFocused, showError);
            A0.d_2 decorationBox = A0.e_2.c(-2093681801, otpDigitCells, composerX);
            // The shifts move this function's change results into the slots of the matching field
            // parameters, so the field need not compare them again. For example, dirty1 << 18 puts
            // keyboardOptions' bits 1-3 at 19-21 and keyboardActions' bits 4-6 at 22-24, exactly
            // the range 0x1f80000 keeps.
            int dirtyShifted = dirty << 3;
            j0.l_2.a(text, onTextChange, fieldModifier, false, false, null, keyboardOptions, keyboardActions,
                    singleLine, maxLines, 0, visualTransformation, null, interactionSource, null, decorationBox,
                    composerX,
                    dirty1 << 18 & 0x1f80000 | 0xe000000 & dirtyShifted | dirtyShifted & 0x70000000,
                    dirty >> 24 & 0x70 | 0x30000 | dirty1 << 3 & 0x1c00, 21560);
            composerX.V(true);
            // A spacer sized by AppDimens.Spacing separates the field row from the optional error
            // line.
            L_2.a(composerX, androidx.compose.foundation.layout.i_2.i(modifierCompanion, AppDimens.Spacing));
            composerX.L(629521868);
            // The error line prints the placeholder argument in ThemeColors.Highlight. dirty >> 12
            // & 0x70 moves placeholder's bits 16-18 to bits 4-6, the slot of the text call's
            // second parameter.
            if (showError) {
                TextComposables.showTextWithStyleAndSpacing(null, placeholder, 0, 0, null, null, ThemeColors.Highlight,
                        composerX, dirty >> 12 & 0x70 | 0x180000, 61);
            }
            composerX.V(false);
            composerX.V(true);
        }
        // X() closes the restart group. When it returns a scope, a SwitchRowLambdaK holding the
        // same arguments and the original change bits is stored in d, including the possibly
        // defaulted transformation and singleLine.
        F0_2 scope = composerX.X();
        if (scope != null) {
            scope.d = new SwitchRowLambdaK(value, onValueChange, modifier, isError, label, placeholder, showError,
                    singleLine, maxLines, visualTransformation, keyboardOptions, keyboardActions, interactionSource,
                    focusRequester, changed, changed1);
        }
    }

    /**
     * Uses the same parameters, change-bit layout and skip test as PinInput. The difference is
     * that the field edits an H_2 value kept in remembered state instead of a string read on each
     * pass.
     */
    public static final void PinInputWithState(rf.a_2 value, rf.l_2 onValueChange, androidx.compose.ui.e_2 modifier,
            boolean isError, String label, String placeholder, boolean showError, boolean singleLine, int maxLines,
            T_2 transformation, t0_2 keyboardOptions, s0_2 keyboardActions, Z.i_2 interactionSource,
            J0.B_2 focusRequester, androidx.compose.runtime.j_2 parseErrors, int changed, int changed1) {
        androidx.compose.runtime.k_2 composerX = parseErrors.x(975275416);
        int dirty = (changed & 6) == 0 ? (composerX.n(value) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerX.n(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerX.K(modifier) ? 256 : 128;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerX.K(label) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerX.K(placeholder) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerX.d(showError) ? 1048576 : 524288;
        }
        dirty |= 12582912;
        if ((100663296 & changed) == 0) {
            dirty |= composerX.k(maxLines) ? 67108864 : 33554432;
        }
        dirty |= 805306368;
        int dirty1 = (changed1 & 6) == 0 ? (composerX.K(keyboardOptions) ? 4 : 2) | changed1 : changed1;
        if ((changed1 & 48) == 0) {
            dirty1 |= composerX.K(keyboardActions) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composerX.K(interactionSource) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composerX.K(focusRequester) ? 2048 : 1024;
        }
        T_2 visualTransformation;
        // Skip when no input has changed
        if ((dirty & 0x12492093) == 306782354 && (dirty1 & 0x493) == 1170 && composerX.C()) {
            composerX.f();
            visualTransformation = transformation;
        } else {
            composerX.t0();
            if ((changed & 1) != 0 && !composerX.c0()) {
                composerX.f();
                visualTransformation = transformation;
            } else {
                // Default parameter values
                visualTransformation = T_2.a_2.a;
                singleLine = false;
            }
            composerX.W();
            D1_2 keyboardHost = (D1_2) composerX.h(E0_2.p_3);
            p0_2 isFocused = C3.g_2.d(interactionSource, composerX, dirty1 >> 6 & 14);
            composerX.L(1849434622);
            Object remembered = composerX.i();
            j_2$a_2$a emptyValue = androidx.compose.runtime.j_2.a_2.a;
            if (remembered == emptyValue) {
                // This initialiser runs once, while the slot is empty, seeding the value from
                // value.b(). Later changes to value reach the state only through the sync effect
                // below.
                remembered = l1_2.g(new H_2((String) value.b(), 0L, 6));
                composerX.A(remembered);
            }
            p0_2 textState = (p0_2) remembered;
            composerX.V(false);
            Object currentValue = value.b();
            composerX.L(-1633490746);
            // (dirty & 14) == 4 is true only when value's slot (bits 1-3) reports a new provider.
            // In that case a new OtpValueSyncEffect capturing it and textState is built; otherwise
            // the stored one is reused.
            boolean valueChanged = (dirty & 14) == 4;
            Object syncEffect = composerX.i();
            if (valueChanged || syncEffect == emptyValue) {
                syncEffect = new OtpValueSyncEffect(value, textState, null);
                composerX.A(syncEffect);
            }
            rf.p_2 syncBlock = (rf.p_2) syncEffect;
            composerX.V(false);
            // Re-sync the field state whenever the external value changes
            Q_2.e(composerX, currentValue, syncBlock);
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composerX, 0);
            int columnKeyHash = composerX.P;
            x0_2 columnLocals = composerX.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerX, modifier);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composerX.B();
            if (composerX.O) {
                composerX.N(nodeFactory);
            } else {
                composerX.s();
            }
            K5.B_2.c(composerX, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerX, columnLocals, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composerX.O || !sf.l_2.a(composerX.i(), Integer.valueOf(columnKeyHash))) {
                S0_2.q(columnKeyHash, composerX, columnKeyHash, setKeyHash);
            }
            K5.B_2.c(composerX, columnModifier, d1.g_2.a_2.d_4);
            // The field displays the locally held H_2 value, not value.b() directly.
            H_2 fieldValue = (H_2) textState.getValue();
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 focusModifier = androidx.compose.ui.focus.b_2.a(modifierCompanion, focusRequester);
            composerX.L(5004770);
            boolean keyboardChanged = composerX.K(keyboardHost);
            Object focusCallback = composerX.i();
            if (keyboardChanged || focusCallback == emptyValue) {
                // The focus and value callbacks follow the same rebuild rules as in PinInput, but
                // use ActionLambda and DigitsOnlyCallback, and the latter also captures textState.
                focusCallback = new ActionLambda(1, keyboardHost);
                composerX.A(focusCallback);
            }
            rf.l_2 onFocusChanged = (rf.l_2) focusCallback;
            composerX.V(false);
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.ui.focus.a_2.a(focusModifier, onFocusChanged);
            composerX.L(-1746271574);
            boolean callbackChanged = (dirty & 112) == 32;
            Object valueCallback = composerX.i();
            if (callbackChanged || valueCallback == emptyValue) {
                valueCallback = new DigitsOnlyCallback(onValueChange, 1, textState);
                composerX.A(valueCallback);
            }
            rf.l_2 onTextChange = (rf.l_2) valueCallback;
            composerX.V(false);
            // The decoration reads textState instead of value. There is no row wrapper, so the
            // field sits directly in the column above the spacer.
            OtpFieldContent otpFieldContent = new OtpFieldContent(label, showError, textState, isFocused);
            A0.d_2 decorationBox = A0.e_2.c(1511424197, otpFieldContent, composerX);
            int dirtyShifted = dirty << 3;
            j0.l_2.b(fieldValue, onTextChange, fieldModifier, false, false, null, keyboardOptions, keyboardActions,
                    singleLine, maxLines, 0, visualTransformation, null, interactionSource, null, decorationBox,
                    composerX,
                    dirty1 << 18 & 0x1f80000 | 0xe000000 & dirtyShifted | dirtyShifted & 0x70000000,
                    dirty >> 24 & 0x70 | 0x30000 | dirty1 << 3 & 0x1c00);
            L_2.a(composerX, androidx.compose.foundation.layout.i_2.i(modifierCompanion, AppDimens.Spacing));
            composerX.L(1199881272);
            if (showError) {
                TextComposables.showTextWithStyleAndSpacing(null, placeholder, 0, 0, null, null, ThemeColors.Highlight,
                        composerX, dirty >> 12 & 0x70 | 0x180000, 61);
            }
            composerX.V(false);
            composerX.V(true);
        }
        F0_2 scope = composerX.X();
        if (scope != null) {
            // The restart scope receives a SwitchRowLambdaL holding the same arguments and
            // original change bits.
            scope.d = new SwitchRowLambdaL(value, onValueChange, modifier, isError, label, placeholder, showError,
                    singleLine, maxLines, visualTransformation, keyboardOptions, keyboardActions, interactionSource,
                    focusRequester, changed, changed1);
        }
    }

    /**
     * Always draws four cells. pin must be non-null because its length is read for every cell, and
     * characters after the fourth are never shown.
     */
    public static final void PinDigitRow(String pin, String placeholder, boolean isActive, boolean isError,
            androidx.compose.runtime.j_2 parseErrors, int changed) {
        androidx.compose.runtime.k_2 composerX = parseErrors.x(1190769362);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerX.K(pin) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerX.K(placeholder) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerX.d(isActive) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerX.d(isError) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // The digit count 4 is compared like an argument and fills slot bits 13-15, so the
            // skip mask covers it too.
            dirty |= composerX.k(4) ? 16384 : 8192;
        }
        // 9362 is 9363 without bit 0. The body is skipped only when pin, placeholder, isActive,
        // isError and the count all report no change and no pass is forced.
        if ((dirty & 9363) == 9362 && composerX.C()) {
            composerX.f();
        } else {
            d_2$j startArrangement = b0.d_2.a;
            // The cells are separated by AppDimens.Spacing, and the row fills the available width.
            b0.d_2.i_2 spacedArrangement = b0.d_2.g(AppDimens.Spacing);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            app.layout.box.S0_2 rowPolicy = R0_2.a(spacedArrangement, verticalAlignment, composerX, 54);
            int rowKeyHash = composerX.P;
            x0_2 rowLocals = composerX.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composerX, fillElement);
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
                S0_2.q(rowKeyHash, composerX, rowKeyHash, setKeyHash);
            }
            K5.B_2.c(composerX, rowModifier, d1.g_2.a_2.d_4);
            composerX.L(-56942311);
            // One cell per PIN digit
            for (int index = 0; index < 4; index++) {
                cf.n_2 pair;
                // Example: pin "12" gives cells "1" and "2" in ThemeColors.Primary, followed by
                // two placeholder cells in ThemeColors.Placeholder. An empty pin gives four
                // placeholder cells.
                if (index >= pin.length()) {
                    pair = new cf.n_2<>(placeholder, new h0_2(ThemeColors.Placeholder));
                } else {
                    pair = new cf.n_2<>(String.valueOf(pin.charAt(index)), new h0_2(ThemeColors.Primary));
                }
                String digit = (String) pair.g;
                long digitColor = ((h0_2) pair.u).a;
                if (!(1.0F > 0.0)) {
                    c0.a_2.a("invalid weight; must be greater than zero");
                }
                // Each cell column has weight 1 with fill set to true, so the four cells split the
                // remaining row width equally.
                LayoutWeightElement weightElement = new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true);
                b0.r_2 cellPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composerX, 0);
                int cellKeyHash = composerX.P;
                x0_2 cellLocals = composerX.R();
                androidx.compose.ui.e_2 cellModifier = androidx.compose.ui.c_2.c(composerX, weightElement);
                B_2$a cellFactory = d1.g_2.a_2.b_5;
                composerX.B();
                if (composerX.O) {
                    composerX.N(cellFactory);
                } else {
                    composerX.s();
                }
                K5.B_2.c(composerX, cellPolicy, d1.g_2.a_2.g_4);
                K5.B_2.c(composerX, cellLocals, d1.g_2.a_2.f_4);
                g_2$a_2$a cellSetKeyHash = d1.g_2.a_2.j;
                if (composerX.O || !sf.l_2.a(composerX.i(), Integer.valueOf(cellKeyHash))) {
                    S0_2.q(cellKeyHash, composerX, cellKeyHash, cellSetKeyHash);
                }
                K5.B_2.c(composerX, cellModifier, d1.g_2.a_2.d_4);
                FillElement cellFill = androidx.compose.foundation.layout.i_2.a;
                androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.g(cellFill,
                        AppDimens.HorizontalPadding, AppDimens.Spacing);
                long fontSize = C5.B_2.h(36);
                s1.r_2 fontFamily = NavIcons.singleIcon;
                S3_2.b(digit, paddedModifier, digitColor, fontSize, null, s1.z_2.A, fontFamily, 0L, null, new z1.h(3),
                        0L, 0, false, 1, 0, null, null, composerX, 1772592, 3072, 122256);
                // Traced for an active row: with pin "123", the three filled cells get Accent and
                // the fourth gets Outline. With "1234", all four get Primary, or Highlight when
                // isError is set. isError therefore matters only once four digits are present, and
                // an inactive row is Outline in every cell.
                V0_2.a(cellFill,
                        (index >= pin.length() || !isActive) ? ThemeColors.Outline
                        : pin.length() == 4 && isActive && !isError ? ThemeColors.Primary
                        : (!isError || pin.length() != 4) ? ThemeColors.Accent : ThemeColors.Highlight,
                        1, 0.0F, composerX, 390, 8);
                // V(true) closes the cell column opened for this index. After the loop, V(false)
                // closes the loop group and V(true) closes the row.
                composerX.V(true);
            }
            composerX.V(false);
            composerX.V(true);
        }
        F0_2 scope = composerX.X();
        if (scope != null) {
            // The restart scope receives a TextRowLambda with the original change bits and the
            // four arguments.
            scope.d = new TextRowLambda(changed, pin, placeholder, isActive, isError);
        }
    }
}
