/*
 * Shows $message through TextComposables.showTextWithLineStyle when invoked, with fixed numeric
 * and null values for every other parameter.
 */
package app.ui.base;

import app.settings.ui.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageText implements Function2 {
    public final String $message;

    public MessageText(String str) {
        this.$message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // With the low two bits equal to 2 and composer.C() true, it calls composer.f() instead of
        // showing the text.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            TextComposables.showTextWithLineStyle(0, 0, 0, 61, 0L, composer, null, this.$message, null);
        }
        return Unit.INSTANCE;
    }
}
