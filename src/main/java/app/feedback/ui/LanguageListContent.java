/*
 * Compose callback that replays ReasonScreens.showReasonList with the captured modifier, item
 * list, select and dismiss callbacks, colors, title and interaction source, taking the Composer
 * from its first argument; the Integer argument is only cast, never used.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class LanguageListContent implements Function2 {
    public final Modifier $modifier;
    public final ArrayList $items;
    public final Function1 $onSelect;
    public final Function1 $onDismiss;
    public final unnamed.ReasonListColors $colors;
    public final String $title;
    public final Z.i_2 $interactionSource;
    public final int $$dirty;

    public LanguageListContent(Modifier modifier, ArrayList items, Function1 onSelect, Function1 onDismiss, unnamed.ReasonListColors colors, String title, Z.i_2 interactionSource, int dirty) {
        $modifier = modifier;
        $items = items;
        $onSelect = onSelect;
        $onDismiss = onDismiss;
        $colors = colors;
        $title = title;
        $interactionSource = interactionSource;
        $$dirty = dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Locals hold what is assigned to them: $mod is the item list, $clr the title and $items0
        // the interaction source, passed in that order.
        ArrayList<?> $mod = $items;
        int $$dirty0 = $$dirty;
        String $clr = $title;
        Z.i_2 $items0 = $interactionSource;
        int i$composable = $$dirty0;
        // Changed is the captured dirty mask with bit 0 set, passed through B7.b_2.C.
        ReasonScreens.showReasonList($modifier, $mod, $onSelect, $onDismiss, $colors, $clr, $items0, composer, B7.b_2.C(i$composable | 1));
        return Unit.INSTANCE;
    }
}
