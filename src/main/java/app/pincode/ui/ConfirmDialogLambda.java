/*
 * Captures the seven arguments and the change mask of a DialogsKt.ListContentDialog call. When
 * invoked through Function2 with a composer, it makes that call again with the same values.
 */
package app.pincode.ui;

import androidx.compose.runtime.Composer;

import cf.Unit;

import rf.Function0;
import rf.Function1;
import rf.Function2;

public final class ConfirmDialogLambda implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final String dialogTitle;
    public final String message;
    public final String confirmLabel;
    public final String cancelLabel;
    public final Function1 onInput;
    /**
     * The mask given to the original call. It is kept rather than recomputed, so a replay starts
     * from the same caller-supplied bits.
     */
    public final int changedFlags;

    public ConfirmDialogLambda(Function0 onPrimary, Function0 onSecondary, String dialogTitle, String message, String confirmLabel, String cancelLabel, Function1 onInput, int changedFlags) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.dialogTitle = dialogTitle;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.cancelLabel = cancelLabel;
        this.onInput = onInput;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;

        // Only the stored mask, with bit 0 set, goes through B7.b_2.C. The second invoke argument
        // plays no part in the value passed.
        int cs = B7.b_2.C(changedFlags | 0x1);
        DialogsKt.ListContentDialog(onPrimary, onSecondary, dialogTitle, message, confirmLabel, cancelLabel, onInput, composerImpl, cs);
        return Unit.a;
    }
}
