/*
 * Captures the arguments of a TextComposables.showTextStyleUpper call, including an L_2 style and
 * a boolean, and reruns it each time invoke is called with a Composer. The final fields make every
 * rerun use identical inputs.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o1.L_2;

/** Restart lambda that re-runs TextComposables.showTextStyleUpper with the captured arguments. */
public final class ShowTextStyleUpperInvoker implements Function2 {
    public final Modifier modifier;
    public final String lastClickTime;
    public final int debounceTime;
    public final int loadingStyle;
    public final long onClickDebounce;
    public final L_2 style;
    public final boolean onClickLoading;
    /**
     * onClickWaiting has its low bit set before going through B7.b_2.C: 30 becomes C(31), and 31
     * stays C(31).
     */
    public final int onClickWaiting;
    /**
     * defaults is forwarded as stored and is the final argument.
     */
    public final int defaults;

    public ShowTextStyleUpperInvoker(Modifier modifier, String lastClickTime, int debounceTime, int loadingStyle, long onClickDebounce, L_2 style, boolean onClickLoading, int onClickWaiting, int defaults) {
        this.modifier = modifier;
        this.lastClickTime = lastClickTime;
        this.debounceTime = debounceTime;
        this.loadingStyle = loadingStyle;
        this.onClickDebounce = onClickDebounce;
        this.style = style;
        this.onClickLoading = onClickLoading;
        this.onClickWaiting = onClickWaiting;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The Composer is placed after the boolean onClickLoading and ahead of the converted
        // onClickWaiting, matching showTextStyleUpper's parameters.
        TextComposables.showTextStyleUpper(
            modifier,
            lastClickTime,
            debounceTime,
            loadingStyle,
            onClickDebounce,
            style,
            onClickLoading,
            composer,
            B7.b_2.C(onClickWaiting | 1),
            defaults
        );
        return Unit.INSTANCE;
    }
}
