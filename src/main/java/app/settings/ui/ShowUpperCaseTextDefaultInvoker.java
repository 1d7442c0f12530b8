/*
 * Replays TextComposables.showUpperCaseTextDefault with a captured modifier, String, two ints, a
 * long and a boolean, adding the Composer passed to invoke.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-runs TextComposables.showUpperCaseTextDefault with the captured arguments. */
public final class ShowUpperCaseTextDefaultInvoker implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int lastClick;
    public final int debounceTime;
    public final long loadingArg;
    public final boolean flag;
    /**
     * changed is ORed with 1 and then sent through B7.b_2.C, so 8 becomes C(9).
     */
    public final int changed;

    public ShowUpperCaseTextDefaultInvoker(Modifier modifier, String text, int lastClick, int debounceTime, long loadingArg, boolean flag, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.lastClick = lastClick;
        this.debounceTime = debounceTime;
        this.loadingArg = loadingArg;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The Composer follows flag and precedes the converted changed value, with nothing after
        // it, matching the callee's parameter order.
        TextComposables.showUpperCaseTextDefault(
            modifier,
            text,
            lastClick,
            debounceTime,
            loadingArg,
            flag,
            composer,
            B7.b_2.C(changed | 1)
        );
        return Unit.INSTANCE;
    }
}
