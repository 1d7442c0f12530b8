/*
 * Function2 that runs TextRow.show again with the text, click callback and change flags captured
 * earlier, with bit 0 set through ChangedBitsHelper.
 */
package app.tallanix;

import androidx.compose.runtime.Composer;

import core.Unit;

import functions.Function1;
import functions.Function2;

import recompose.ChangedBitsHelper;

public final class TextRowContent implements Function2 {
    public final String text;
    public final Function1 onClick;
    public final int changed;

    /**
     * The constructor takes changed first, unlike the field order, so callers must pass (changed,
     * text, onClick).
     */
    public TextRowContent(int changed, String text, Function1 onClick) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        TextRow.show(this.text, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
