/*
 * Draws the body of the terms dialog as Compose content: a logo, a title and message block, then a
 * confirm button and a terms link button. invoke emits three layout nodes by hand: an outer one
 * and, inside it, one for the texts and one for the buttons. Each node is opened with
 * startReusableNode and closed with endNode in strict nesting order. The confirm and link
 * callbacks are wrapped once and remembered, so recomposition reuses the wrappers until the
 * callbacks change.
 */
package termsdialog;

import C.f0_2;

import C0.m_2;

import J0.L_2;

import K5.B_2;

import V.U_2;

import actions.ActionLambda;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.theme.AppDimens;

import app.layout.box.q_2;
import app.layout.box.r_2;

import buttons.AppButtons;

import callbacks.CallbackLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import texts.AppTexts;

public final class TermsDialogBody implements Function2 {
    /**
     * Formatted twice into the message text. TermsDialog fills it with its message argument.
     */
    public final String appName;
    public final Function0<Unit> onClickConfirm;
    /**
     * Passed straight to primaryButton along with the confirm callback.
     */
    public final boolean checked;
    public final Function0<Unit> onClickTnc;


    public TermsDialogBody(String appName, Function0<Unit> onClickConfirm, boolean checked, Function0<Unit> onClickTnc) {
        this.appName = appName;
        this.onClickConfirm = onClickConfirm;
        this.checked = checked;
        this.onClickTnc = onClickTnc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean no argument changed. If the composer is also skipping, the
        // whole group is skipped and the earlier output stays.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion.g;
            FillElement fillElement = SizeKt.a;
            float f = AppDimens.paddingLarge;
            float f2 = AppDimens.paddingMedium;
            // Fills the available size and pads with paddingMedium in the second position and
            // paddingLarge in the other three.
            Modifier paddedModifier = PaddingKt.i(fillElement, f, f2, f, f);
            E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
            r_2 measurePolicy = q_2.a(b0.d_2.c, centerHorizontally, composer, 48);
            // The key hash, locals and materialized modifier are captured before the node starts
            // and are applied to it by the setters below.
            int compositeKeyHash = composer.getCompositeKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.c(composer, paddedModifier);
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            // When the applier check fails, Df.d_2.i() is called and nothing of this node is
            // emitted.
            if (!(composer.getApplier() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created on first composition. Later compositions reuse the existing
            // node, and the setters update it in place.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, measurePolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            B_2.c(composer, currentCompositionLocalMap, setLocals);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key-hash setter runs only on insertion or when the remembered value differs from
            // the current hash, which avoids redundant updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, materializeModifier, setModifier);
            // Logo image from a drawable resource, sized 96 and labelled logo.
            U_2.a(j1.b_2.a(2131231375, composer, 6), "logo", SizeKt.i(modifierCompanion, 96), null, null, 0.0F, null, composer, 432, 120);
            L_2.a(composer, SizeKt.i(modifierCompanion, AppDimens.logoSpacing));
            float f3 = AppDimens.spacingSmall;
            // Inner node for the title and message, built from spacingSmall and the same
            // horizontal alignment as the outer node.
            r_2 measurePolicy2 = q_2.a(b0.d_2.g(f3), centerHorizontally, composer, 54);
            int compositeKeyHash2 = composer.getCompositeKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.c(composer, fillElement);
            if (!(composer.getApplier() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            B_2.c(composer, measurePolicy2, setMeasurePolicy);
            B_2.c(composer, currentCompositionLocalMap2, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                f0_2.e(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            B_2.c(composer, materializeModifier2, setModifier);
            AppTexts.title(fillElement, m_2.q(2131953403, composer), 3, 0, 0L, null, false, composer, 6, 120);
            String appName = this.appName;
            // The same appName fills both format arguments of the message string.
            AppTexts.body(fillElement, m_2.r(2131953402, new Object[]{appName, appName}, composer), 3, 0, 0L, composer, 6, 24);
            // Closes the text node. Each startReusableNode needs its matching endNode before
            // sibling content is emitted.
            composer.endNode();
            L_2.a(composer, SizeKt.i(modifierCompanion, f2));
            r_2 measurePolicy3 = q_2.a(b0.d_2.g(f3), centerHorizontally, composer, 54);
            int compositeKeyHash3 = composer.getCompositeKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.c(composer, fillElement);
            if (!(composer.getApplier() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            B_2.c(composer, measurePolicy3, setMeasurePolicy);
            B_2.c(composer, currentCompositionLocalMap3, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                f0_2.e(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
            }
            B_2.c(composer, materializeModifier3, setModifier);
            String buttonText = m_2.q(2131953401, composer);
            composer.L(5004770);
            Function0<Unit> function0 = this.onClickConfirm;
            boolean changed = composer.changed(function0);
            Object rememberedValue3 = composer.rememberedValue();
            Composer.Companion.a empty = Composer.Companion.Empty;
            // A new wrapper is made only when onClickConfirm changed or nothing is remembered yet.
            // A recomposition with the same callback therefore reuses the stored CallbackLambda,
            // and the button sees the same instance.
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new CallbackLambda(3, function0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0<Unit> onClick = (Function0<Unit>) rememberedValue3;
            composer.z();
            AppButtons.primaryButton(fillElement, onClick, buttonText, false, 0, null, null, checked, composer, 6, 120);
            composer.L(5004770);
            Function0<Unit> function02 = this.onClickTnc;
            boolean changed2 = composer.changed(function02);
            Object rememberedValue4 = composer.rememberedValue();
            // The same remember rule applies to the terms link callback, wrapped in an
            // ActionLambda.
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new ActionLambda(1, function02);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0<Unit> onClick2 = (Function0<Unit>) rememberedValue4;
            composer.z();
            AppButtons.linkButton(null, onClick2, m_2.q(2131953404, composer), 0L, null, composer, 0, 25);
            composer.endNode();
            L_2.a(composer, SizeKt.i(modifierCompanion, f));
            // Closes the outer node opened before the logo, after the last sized gap of
            // paddingLarge.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
