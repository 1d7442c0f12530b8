/*
 * Draws a single title string in ThemeColors.Black with TextComposables' default-style helper,
 * padded horizontally by the stored $contentPadding. Drawing is skipped when the low two flag bits
 * equal 2 and the composer is skipping.
 */
package app.ui.base;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import app.settings.ui.TextComposables;
import app.theme.ThemeColors;

public final class TitleWrapper implements rf.p_2 {
    public final float $contentPadding;
    public final String $title;

    public TitleWrapper(String $title, float $contentPadding) {
        // The constructor takes the title first, yet it assigns padding first; the order of
        // assignment does not matter.
        this.$contentPadding = $contentPadding;
        this.$title = $title;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            long color = ThemeColors.Black;
            // The padding applies to SizeKt.a, and 3, 1 and 27654 are passed exactly as given.
            TextComposables.showTextWithDefaultStyle(PaddingKt.h(SizeKt.a, this.$contentPadding, 0.0f, 2), this.$title, 3, 1, color, $composer, 27654, 0);
        }
        return cf.E_2.a;
    }
}
