/*
 * Wraps one string as a composable lambda that shows it through TextComposables.TitleText, or
 * calls f() instead when the flag argument's low two bits equal 2 and C() returns true.
 */
package app.ui.base;

import app.settings.ui.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextContent implements Function2 {
    public final String text;

    public TitleTextContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            TextComposables.TitleText(null, this.text, 0, 0, 0L, composer, 0, 29);
        }
        return Unit.INSTANCE;
    }
}
