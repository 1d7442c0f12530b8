/*
 * Captures a TextComposables.showTextFamilyDefault call, including an s1.n_2 style value, and runs
 * it again each time invoke supplies a Composer. Because the fields are final, every replay gets
 * the same arguments.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-runs TextComposables.showTextFamilyDefault with the captured arguments. */
public final class ShowTextFamilyDefaultInvoker implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int debounceTime;
    public final int loadingStyle;
    public final long lastClickTime;
    public final s1.n_2 style;
    public final int debounceClick;

    public ShowTextFamilyDefaultInvoker(Modifier modifier, String text, int debounceTime, int loadingStyle, long lastClickTime, s1.n_2 style, int debounceClick) {
        this.modifier = modifier;
        this.text = text;
        this.debounceTime = debounceTime;
        this.loadingStyle = loadingStyle;
        this.lastClickTime = lastClickTime;
        this.style = style;
        // debounceClick reaches the call as B7.b_2.C(debounceClick | 1); 14 gives C(15), and 15
        // still gives C(15).
        this.debounceClick = debounceClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The Composer sits after style and before the converted flag, and nothing follows it,
        // mirroring showTextFamilyDefault's parameter order.
        TextComposables.showTextFamilyDefault(
            modifier,
            text,
            debounceTime,
            loadingStyle,
            lastClickTime,
            style,
            composer,
            B7.b_2.C(debounceClick | 1)
        );
        return Unit.INSTANCE;
    }
}
