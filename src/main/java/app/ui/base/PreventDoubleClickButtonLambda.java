/*
 * Draws the stored text through S3_2.b in ThemeColors.Error, aligned with z1.h(3) and styled from
 * field k of the value read at U3_2.b. The scope argument is only checked for null.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o0.S3_2;
import o0.T3_2;
import o0.U3_2;
import app.theme.ThemeColors;

public final class PreventDoubleClickButtonLambda implements Function3 {
    public final String text;

    public PreventDoubleClickButtonLambda(String text) {
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        String str = this.text;
        app.layout.box.T0_2 buttonScope = (app.layout.box.T0_2) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$PreventDoubleClickButton");
        // Mask 17: the body is skipped through f() only when changed has 16 set, bit 1 clear and
        // C() returns true.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            o1.L_2 textStyle = ((T3_2) composer.h(U3_2.b)).k;
            long color = ThemeColors.Error;
            z1.h textAlign = new z1.h(3);
            // Only the text, color, alignment and style are set; the other arguments are null or
            // zero, with 384, 0 and 65018 as flags.
            S3_2.b(str, null, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65018);
        }
        return Unit.INSTANCE;
    }
}
