/*
 * Compose callback that replays ReasonScreens.showSelectionButton with the captured modifier,
 * enabled flag and text, taking the Composer from its first argument.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoTextContent implements Function2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    public final String $text;
    public final int $$dirty;
    public final int $$dirty1;

    public InfoTextContent(Modifier modifier, boolean enabled, String text, int dirty, int dirty1) {
        $modifier = modifier;
        $enabled = enabled;
        $text = text;
        $$dirty = dirty;
        $$dirty1 = dirty1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int $dirty0 = $$dirty;
        int i$composable = $dirty0;
        int i$composable1 = $$dirty1;
        // The first dirty mask gets bit 0 set and goes through B7.b_2.C as changed; the second is
        // passed as is, and the Integer argument is unused.
        ReasonScreens.showSelectionButton($modifier, $enabled, $text, composer, B7.b_2.C(i$composable | 1), i$composable1);
        return Unit.INSTANCE;
    }
}
