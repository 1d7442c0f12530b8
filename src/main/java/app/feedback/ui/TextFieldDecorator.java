/*
 * Decoration callback for a text field: given the inner text field lambda, a Composer and a
 * changed mask, it emits one layout node whose modifier is built from AppDimens.contentPadding and
 * whose child is the inner text field. Its single INSTANCE is what TextFieldStyles wraps in
 * textFieldDecorator.
 */
package app.feedback.ui;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import app.theme.AppDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldDecorator implements Function3 {

    public static final TextFieldDecorator INSTANCE = new TextFieldDecorator();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Function2 innerTextField = (Function2) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When the caller left bits 1-3 at zero, changedInstance fills them with 4 for a new
        // innerTextField or 2 for the same one.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Skips only when the lambda is marked unchanged (18 after masking with 19) and the
        // composer allows skipping.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.g_2.f(Modifier.Companion, AppDimens.contentPadding);
            b1.K_2 policy$ui_release = b0.h.d(E0.e_2.a_2.a, false);
            int compositeKeyHash$iv = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap$iv = composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv = androidx.compose.ui.c_2.c(composer, modifier);
            Function0 constructor$iv = d1.g_2.a_2.b_5;
            if (!(composer.getApplier() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            K5.B_2.c(composer, policy$ui_release, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, currentCompositionLocalMap$iv, d1.g_2.a_2.f_4);
            // The key hash step runs on first insertion or when the remembered value no longer
            // equals the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                C.f0_2.e(compositeKeyHash$iv, composer, compositeKeyHash$iv, d1.g_2.a_2.j);
            }
            K5.B_2.c(composer, materialized$iv, d1.g_2.a_2.d_4);
            // Only the inner field's slot bits (mask 14) are passed on to it.
            innerTextField.invoke(composer, intValue & 14);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
