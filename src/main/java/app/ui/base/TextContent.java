/*
 * Composable content lambda that shows the stored text through TextComposables.showTextWithStyle,
 * with its other arguments left at zero or null. It skips when the low two flag bits equal 2 and
 * the composer is skipping.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.settings.ui.TextComposables;

public final class TextContent implements Function2 {
    public final String text;

    public TextContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.showTextWithStyle(0, 0, 0, 61, 0L, composer, null, this.text, null);
        }
        return Unit.INSTANCE;
    }
}
