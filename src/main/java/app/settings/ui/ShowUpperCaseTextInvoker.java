/*
 * Captures ten arguments of a TextComposables.showUpperCaseText call, among them a z_2 value, two
 * longs and a boolean, and reissues the call with the Composer handed to invoke. Each replay uses
 * the same final field values.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s1.z_2;

/** Restart lambda that re-runs TextComposables.showUpperCaseText with the captured arguments. */
public final class ShowUpperCaseTextInvoker implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int textStyle;
    public final z_2 textAlignment;
    public final long viewingTime;
    public final int width;
    public final long height;
    public final boolean targetValue;
    /**
     * modifierFlags is the only field that is converted: invoke passes B7.b_2.C(modifierFlags |
     * 1), so 40 becomes C(41).
     */
    public final int modifierFlags;
    /**
     * changedFlags follows unchanged as the last argument.
     */
    public final int changedFlags;

    public ShowUpperCaseTextInvoker(Modifier modifier, String text, int textStyle, z_2 textAlignment, long viewingTime, int width, long height, boolean targetValue, int modifierFlags, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.textAlignment = textAlignment;
        this.viewingTime = viewingTime;
        this.width = width;
        this.height = height;
        this.targetValue = targetValue;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The Composer is inserted after the boolean targetValue, lining the arguments up with
        // showUpperCaseText's parameters.
        TextComposables.showUpperCaseText(
            modifier,
            text,
            textStyle,
            textAlignment,
            viewingTime,
            width,
            height,
            targetValue,
            composer,
            B7.b_2.C(modifierFlags | 1),
            changedFlags
        );
        return Unit.INSTANCE;
    }
}
