/*
 * Replays a TextComposables.showTextDefault call from the values captured at construction, passing
 * the Composer that invoke receives as the sixth argument.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-runs TextComposables.showTextDefault with the captured arguments. */
public final class ShowTextDefaultInvoker implements Function2 {
    public final Modifier modifier;
    public final String style;
    public final int firstInt;
    public final int secondInt;
    public final long longValue;
    /**
     * changed is the only field altered before forwarding: invoke sends B7.b_2.C(changed | 1),
     * turning 12 into C(13).
     */
    public final int changed;

    public ShowTextDefaultInvoker(Modifier modifier, String style, int firstInt, int secondInt, long longValue, int changed) {
        this.modifier = modifier;
        this.style = style;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.longValue = longValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer makes this cast throw ClassCastException before
        // showTextDefault runs.
        Composer composer = (Composer) composerArg;
        TextComposables.showTextDefault(
            modifier,
            style,
            firstInt,
            secondInt,
            longValue,
            composer,
            B7.b_2.C(changed | 1)
        );
        return Unit.INSTANCE;
    }
}
