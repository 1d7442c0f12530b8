/*
 * Composable content lambda that shows a line of text in the theme primary colour, padded by
 * AppDimens.contentPadding. Its modifier is built from a remembered ActionWrapper around onClick,
 * and that wrapper is rebuilt only when onClick changes or nothing is stored yet.
 */
package app.ui.base;

import app.parking.autopay.ActionWrapper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class ClickableLabel implements Function2 {
    public final Function0<Unit> onClick;
    public final String text;

    public ClickableLabel(String str, Function0 function0) {
        this.onClick = function0;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bits 0 and 1 of the change flags equal 2 when nothing changed. If the composer is also
        // skipping, the whole body is left as it is.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(5004770);
            Function0<Unit> function0 = this.onClick;
            boolean changed = composer.changed(function0);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionWrapper(1, function0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function02 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            Modifier padded = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.d_2.b(7,
                    companion, null, function02, false), AppDimens.contentPadding);
            long color = ThemeColors.Primary;
            // 24576 (0x6000) marks the fifth argument, the colour, as static. The defaults mask 12
            // leaves the two int arguments at their defaults.
            TextComposables.showTextWithDefaultStyle(padded, this.text, 0, 0, color, composer, 24576, 12);
        }
        return Unit.INSTANCE;
    }
}
