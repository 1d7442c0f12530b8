/*
 * Draws the stored text through TextComposables.BodyText in ThemeColors.ActionText, inside a
 * modifier built from d_2.b and contentPadding that is given a CompositeActionCallback as the
 * click callback. That callback calls b() on firstAction and then on secondAction. It is cached
 * through the composer and rebuilt only when either action changes.
 */
package app.ui.base;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class ActionLabelLambda implements rf.p_2 {
    public final rf.a_2<cf.E_2> firstAction;
    public final rf.a_2<cf.E_2> secondAction;
    public final String text;

    public ActionLabelLambda(rf.a_2<cf.E_2> firstAction, rf.a_2<cf.E_2> secondAction, String text) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.text = text;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.C() returns true, f() is called
        // instead of building the label.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // L with this fixed key opens the block that z() closes below, and the callback is
            // read and stored between them.
            composer.L(-1633490746);
            rf.a_2<cf.E_2> firstAction = this.firstAction;
            boolean firstChanged = composer.K(firstAction);
            rf.a_2<cf.E_2> secondAction = this.secondAction;
            // The non-short-circuit | runs K on both actions every time, even when the first
            // already reports a change.
            boolean anyChanged = firstChanged | composer.K(secondAction);
            Object remembered = composer.i();
            // A new callback is built when either action changed or when i() returns the j_2.a_2.a
            // sentinel, as on the first pass; otherwise the stored object is reused.
            if (anyChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                // Kind 0 makes the callback call b() on firstAction and then on secondAction.
                remembered = new CompositeActionCallback(firstAction, secondAction, 0);
                composer.A(remembered);
            }
            rf.a_2 onClick = (rf.a_2) remembered;
            composer.z();
            androidx.compose.ui.e_2 labelModifier = androidx.compose.foundation.layout.g_2.f(
                    androidx.compose.foundation.d_2.b(7, companion, null, onClick, false), AppDimens.contentPadding);
            long color = ThemeColors.ActionText;
            TextComposables.BodyText(labelModifier, text, 0, 0, color, composer, 24576, 12);
        }
        return cf.E_2.a;
    }
}
