/*
 * Draws a text field's decoration as a top-start box. The box first shows the hint in
 * ThemeColors.hintText if the string from placeholder is empty, then calls innerTextField inside
 * the same box. SearchTextFieldKt passes the same Function0 that supplies the field's text, so the
 * hint check runs against the field's current text on every run.
 */
package app.search;

import composing.ComposeRecomposer;

import app.fonts.ComposeUpdater;

import app.settings.ui.TextComposables;

import app.theme.ThemeColors;

import align.Alignments;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.BoxHelper;

import b1.K_2;

import diagnostics.ComposerUtils;

import kotlin.Unit;

import uinode.UiLayoutNode;
import uinode.UiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPlaceholderLambda implements Function3 {
    public final String hint;
    public final Function0<String> placeholder;

    public SearchPlaceholderLambda(String str, Function0<String> function0) {
        this.placeholder = function0;
        this.hint = str;
    }

    @Override
    public final Object invoke(Object innerArg, Object composerArg, Object changedArg) {
        Function2 innerTextField = (Function2) innerArg;
        j_2 composer = (j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When changed carries no bits in mask 6, composer.n(innerTextField) picks 4 or 2 for that
        // slot.
        if ((changed & 6) == 0) {
            changed |= composer.n(innerTextField) ? 4 : 2;
        }
        // Because 19 = 16+2+1, the box is skipped only when bit 0 is clear, flags 2 and 16 are set
        // and composer.C() is true. For example, changed 18 skips, while changed 20 runs the body.
        if ((changed & 19) != 18 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.g;
            K_2 boxPolicy = BoxHelper.boxPolicy(Alignments.Companion.topStart, false);
            int keyHash = composer.D();
            x0_2 locals = composer.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, baseModifier);
            UiLayoutNode.Constructor nodeConstructor = UiNode.Companion.constructor;
            // Any applier that is not an androidx.compose.runtime.d_2 goes to
            // ComposerUtils.invalidApplier; if that call returns, throw null raises a
            // NullPointerException.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeConstructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, boxPolicy, UiNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composer, locals, UiNode.Companion.setLocals);
            UiNode.Companion.SetKeyHash setKeyHash = UiNode.Companion.setKeyHash;
            if (composer.q() || !Intrinsics.areEqual(composer.i(), Integer.valueOf(keyHash))) {
                ComposeRecomposer.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, UiNode.Companion.setModifier);
            composer.L(-1317706027);
            // The hint is only shown while the field is empty
            if (((CharSequence) this.placeholder.invoke()).length() == 0) {
                long hintColor = ThemeColors.hintText;
                TextComposables.showTextFull(null, this.hint, 0, null, null, null, 0, hintColor, composer, 12582912, 125);
            }
            composer.z();
            // Mask 14 keeps only innerTextField's own slot, so none of the other bits of changed
            // reach the inner field.
            innerTextField.invoke(composer, changed & 14);
            composer.H();
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
