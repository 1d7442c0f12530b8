/*
 * Holds the arguments of one TextComposables.showTextFamily call and reissues them with the
 * Composer passed to invoke, so the call can be repeated with the same inputs any number of times.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-runs TextComposables.showTextFamily with the captured arguments. */
public final class ShowTextFamilyInvoker implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int lastClickTime;
    public final int debounceTime;
    public final long loadingIndex;
    public final s1.n_2 style;
    public final int loadingStyle;
    public final int updatedFlag;

    public ShowTextFamilyInvoker(Modifier modifier, String text, int lastClickTime, int debounceTime, long loadingIndex, s1.n_2 style, int loadingStyle, int updatedFlag) {
        this.modifier = modifier;
        this.text = text;
        this.lastClickTime = lastClickTime;
        this.debounceTime = debounceTime;
        this.loadingIndex = loadingIndex;
        this.style = style;
        // loadingStyle is the value that goes through B7.b_2.C after its low bit is set: 16
        // becomes C(17).
        this.loadingStyle = loadingStyle;
        // updatedFlag is forwarded untouched as the final argument, after the converted
        // loadingStyle.
        this.updatedFlag = updatedFlag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        TextComposables.showTextFamily(
            modifier,
            text,
            lastClickTime,
            debounceTime,
            loadingIndex,
            style,
            composer,
            B7.b_2.C(loadingStyle | 1),
            updatedFlag
        );
        return Unit.INSTANCE;
    }
}
