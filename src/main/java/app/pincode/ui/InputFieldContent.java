/*
 * Draws a text field's decoration. It takes the inner text field as a composable and emits one
 * layout node. Inside that node it shows the placeholder string only while the text supplied by
 * value is empty, then composes the inner field after it. The text is read each time the lambda
 * runs, so once the first character is typed the placeholder is left out on the next pass.
 */
package app.pincode.ui;

import C.f0_2;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.settings.ui.TextComposables;
import app.theme.ThemeColors;

import b1.K_2;

import cf.Unit;

import rf.Function0;
import rf.Function2;
import rf.Function3;

import sf.Intrinsics;

// Lambda/SAM: Function3<Function2<? super Composer, ? super Integer, ? extends Unit>, Composer, Integer, Unit>

public final class InputFieldContent implements Function3 {
    public final Function0<String> value;
    public final String placeholder;

    /**
     * The constructor takes the placeholder first and the text supplier second, the reverse of the
     * field order.
     */
    public InputFieldContent(String str, Function0 function0) {
        this.value = function0;
        this.placeholder = str;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        Function2 innerTextField = (Function2) obj;
        j_2 composer = (j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.f(innerTextField, "innerTextField");
        // Bits 1 and 2 (mask 6) describe innerTextField. When the caller left both clear, they are
        // filled here with 4 or 2 according to the composer's n check of the argument.
        if ((intValue & 6) == 0) {
            int changed;
            if (composer.n(innerTextField)) {
                changed = 4;
            } else {
                changed = 2;
            }
            intValue |= changed;
        }
        // Mask 19 keeps bits 0, 1 and 16. Flags of 18 match, so f() runs instead of the body when
        // C() also holds. Flags of 20 (innerTextField reported as 4) give 16, so the body is
        // composed.
        if ((intValue & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            e_2.a_2 companion = e_2.a_2.g;
            K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compositeKeyHash = composer.D();
            x0_2 localMap = composer.r();
            e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, companion);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            // The node is built only when I() returns a d_2. Otherwise Df.d_2.i() is called, and
            // if it returns, throw null raises a NullPointerException.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a composeNodeSetter = d1.g_2.a_2.j;
            // The key hash is written only when q() is true or the stored value differs from
            // compositeKeyHash, so an unchanged hash costs no write.
            if (composer.q() || !Intrinsics.a(composer.i(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter);
            }
            K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
            composer.L(-860419863);
            // The placeholder is shown only while the field is empty.
            if (((CharSequence) this.value.b()).length() == 0) {
                TextComposables.showTextWithDefaultStyle(null, this.placeholder, 0, 0, ThemeColors.onSurface, composer, 24576, 13);
            }
            composer.z();
            // Only bits 1 to 3 (mask 14), which hold innerTextField's own flags, are passed on to
            // it.
            innerTextField.k(composer, intValue & 14);
            composer.H();
        }
        return Unit.a;
    }
}
