/*
 * Keeps the arguments of a TextComposables.showTextCentered call in final fields and reissues that
 * call on every invoke, inserting the Composer it receives.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-runs TextComposables.showTextCentered with the captured arguments. */
public final class ShowTextCenteredInvoker implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int style;
    public final int underlineStyle;
    public final long offset;
    /**
     * updatedFlag is ORed with 1 before going through B7.b_2.C, so 10 is sent as C(11).
     */
    public final int updatedFlag;
    public final int modifierFlags;

    public ShowTextCenteredInvoker(Modifier modifier, String text, int style, int underlineStyle, long offset, int updatedFlag, int modifierFlags) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.underlineStyle = underlineStyle;
        this.offset = offset;
        this.updatedFlag = updatedFlag;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // modifierFlags follows the converted flag unchanged as the last argument; only
        // updatedFlag has its low bit set.
        TextComposables.showTextCentered(
            modifier,
            text,
            style,
            underlineStyle,
            offset,
            composer,
            B7.b_2.C(updatedFlag | 1),
            modifierFlags
        );
        return Unit.INSTANCE;
    }
}
