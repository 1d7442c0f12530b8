/*
 * Draws the stored text in the Surface theme color through TextComposables, as the content lambda
 * whose receiver is checked under the PreventDoubleClickButton scope name.
 */
package app.payment.ui;

import app.layout.box.TopAppBarScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeColors;
import app.settings.ui.TextComposables;

public final class ButtonContent implements Function3 {
    public final String text;

    public ButtonContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TopAppBarScope topAppBarScope = (TopAppBarScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.f(topAppBarScope, "$this$PreventDoubleClickButton");
        // Masking with 17 keeps bits 0 and 4, and drawing is skipped only when they equal 16 and
        // composer.C() is true; for example, changed 16 can skip, while 17 always draws.
        if ((intValue & 17) != 16 || !composer.C()) {
            TextComposables.showTextWithLineStyle(3, 0, 24576, 41, ThemeColors.Surface, composer, null, this.text, null);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
