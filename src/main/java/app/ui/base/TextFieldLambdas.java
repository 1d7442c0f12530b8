/*
 * Two decoration bodies take an inner text field lambda and emit one layout node around it. The
 * node carries a measure policy from b0.h.d, the composer's local map, the compound key hash and a
 * padded modifier, and the inner lambda is invoked inside that node. Both bodies follow the same
 * order: compute the change bits, possibly skip, start the node, set its properties, call the
 * inner content, then end the node. Only OutlinedTextFieldContent is kept in a field,
 * decorationBox.
 */
package app.ui.base;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.theme.AppDimens;

public final class TextFieldLambdas {

    public static final class TextFieldContent implements rf.q_2 {
        public static final TextFieldContent INSTANCE = new TextFieldContent();

        @Override
        public final Object g(Object p1, Object p2, Object p3) {
            rf.p_2 innerTextField = (rf.p_2) p1;
            Composer $composer = (Composer) p2;
            int $dirty = ((Number) p3).intValue();
            // When bits 1 and 2 of the incoming flags are both clear, the caller gave no stability
            // information, so the composer is asked directly: 4 if innerTextField changed, 2 if
            // not.
            if (($dirty & 6) == 0) {
                $dirty |= $composer.changed(innerTextField) ? 4 : 2;
            }
            // 19 masks bits 0, 1 and 4. With p3 = 16 and an unchanged field, $dirty is 18 and the
            // body skips if the composer is skipping. If the field changed, $dirty is 20, 20 & 19
            // is 16, and the node is emitted again.
            if (($dirty & 19) == 18 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                // Bottom-only spacing here, while OutlinedTextFieldContent builds its modifier
                // from SizeKt.l and PaddingKt.h.
                Modifier modifier = PaddingKt.j(Modifier.a_2.g, 0.0f, 0.0f, 0.0f, AppDimens.Spacing, 7);
                b1.K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
                int compositeKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                // Turns the modifier into its materialized form for this composer before it is
                // written to the node.
                Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
                d1.B_2.a factory = d1.g_2.a_2.b_5;
                if (!($composer.getApplier() instanceof Applier)) {
                    Df.d_2.i();
                    throw null;
                }
                // startReusableNode must be balanced by the endNode below; returning or throwing
                // between them would leave the composer's node stack unbalanced.
                $composer.startReusableNode();
                // A new node is created only during insertion; on recomposition the existing node
                // is reused and its properties are updated below.
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                // The measure policy and local map are written on every pass, and only the key
                // hash is guarded.
                K5.B_2.c($composer, measurePolicy, d1.g_2.a_2.g_4);
                K5.B_2.c($composer, localMap, d1.g_2.a_2.f_4);
                d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
                // Writes the key hash only on insertion or when the remembered value differs from
                // the current hash, so an unchanged hash costs no update.
                if ($composer.getInserting() || !sf.l_2.a($composer.rememberedValue(), compositeKeyHash)) {
                    C.f0_2.e(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                }
                K5.B_2.c($composer, materialized, d1.g_2.a_2.d_4);
                // & 14 keeps bits 1 to 3, the inner field's own change bits: 20 & 14 is 4, 18 & 14
                // is 2.
                innerTextField.k($composer, $dirty & 14);
                $composer.endNode();
            }
            return cf.E_2.a;
        }
    }

    public static final class OutlinedTextFieldContent implements rf.q_2 {
        public static final OutlinedTextFieldContent INSTANCE = new OutlinedTextFieldContent();

        @Override
        public final Object g(Object p1, Object p2, Object p3) {
            rf.p_2 innerTextField = (rf.p_2) p1;
            Composer $composer = (Composer) p2;
            int $dirty = ((Number) p3).intValue();
            if (($dirty & 6) == 0) {
                $dirty |= $composer.changed(innerTextField) ? 4 : 2;
            }
            if (($dirty & 19) == 18 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                // Applies SizeKt.l with 20 first, then PaddingKt.h with AppDimens.Spacing on it,
                // so the padding wraps the sized modifier.
                Modifier modifier = PaddingKt.h(SizeKt.l(Modifier.a_2.g, 20), AppDimens.Spacing, 0.0f, 2);
                // Uses alignment E0.e_2.a_2.e, where TextFieldContent uses E0.e_2.a_2.a; otherwise
                // the node steps match the first body.
                b1.K_2 measurePolicy = b0.h.d(E0.e_2.a_2.e, false);
                int compositeKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
                d1.B_2.a factory = d1.g_2.a_2.b_5;
                if (!($composer.getApplier() instanceof Applier)) {
                    Df.d_2.i();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                K5.B_2.c($composer, measurePolicy, d1.g_2.a_2.g_4);
                K5.B_2.c($composer, localMap, d1.g_2.a_2.f_4);
                d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
                if ($composer.getInserting() || !sf.l_2.a($composer.rememberedValue(), compositeKeyHash)) {
                    C.f0_2.e(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                }
                K5.B_2.c($composer, materialized, d1.g_2.a_2.d_4);
                // The inner field is called after every node property is set and before endNode,
                // so it lands as this node's child.
                innerTextField.k($composer, $dirty & 14);
                $composer.endNode();
            }
            return cf.E_2.a;
        }
    }

    public static final A0.d_2 decorationBox;

    static {
        // The first lambda is built but never kept.
        new A0.d_2(159754960, TextFieldContent.INSTANCE, false);
        // decorationBox holds OutlinedTextFieldContent, not TextFieldContent.
        decorationBox = new A0.d_2(22126969, OutlinedTextFieldContent.INSTANCE, false);
    }
}
