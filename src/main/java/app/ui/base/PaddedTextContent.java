/*
 * Draws the stored text the same way PaddedCaptionContent does, but with ThemeColors.Background as
 * the color. It is the content that PaddedTextSurface wraps.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import app.settings.ui.TextComposables;
import app.theme.ThemeColors;
import cf.Unit;
import rf.Function2;

public final class PaddedTextContent implements Function2 {
    public final float $padding;
    public final String $text;

    public PaddedTextContent(String str, float f) {
        super();
        this.$padding = f;
        this.$text = str;
    }

    @Override // rf.Function2
    public final Object invoke(Object arg2, Object arg3) {
        Object item = arg2;
        Object item2 = arg3;

        // With changed flags 6 the low bits are 2, so a composer that can skip skips this call;
        // with flags 7 they are 3, and the text is drawn.
        Composer composer = (Composer) item;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) item2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            final long Background = ThemeColors.Background;
            TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, this.$padding, 0f, 2), this.$text, 3, 1, Background, composer, 27654, 0);
        }
        return Unit.a;
    }
}
