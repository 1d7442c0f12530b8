/*
 * Composable content lambda that shows the stored label in the default text style. The defaults
 * mask 29 leaves every argument except the label at its default.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.settings.ui.TextComposables;

public final class LabelContent implements Function2 {
    public final String label;

    public LabelContent(String str) {
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped when the low two flag bits equal 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.showTextWithDefaultStyle(null, this.label, 0, 0, 0L, composer, 0, 29);
        }
        return Unit.INSTANCE;
    }
}
