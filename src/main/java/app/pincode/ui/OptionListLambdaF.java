/*
 * Replays DialogsKt.GenderDialog with the stored click and value-change callbacks, the option
 * list, a PhoneInput value, the label, the description and the change mask.
 */
package app.pincode.ui;

import androidx.compose.runtime.Composer;

import otp.datastore.PhoneInput;

import cf.Unit;

import java.util.List;

import rf.Function0;
import rf.Function1;
import rf.Function2;

public final class OptionListLambdaF implements Function2 {
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final List options;
    /**
     * Named icon but typed PhoneInput; it is passed through unchanged as the fourth argument.
     */
    public final PhoneInput icon;
    public final String label;
    public final String description;
    public final int changedFlags;

    public OptionListLambdaF(Function0 onClick, Function1 onValueChange, List options, PhoneInput icon, String label, String description, int changedFlags) {
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.options = options;
        this.icon = icon;
        this.label = label;
        this.description = description;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;

        // The change value comes only from the stored mask with bit 0 set, not from the second
        // invoke argument.
        int cs = B7.b_2.C(changedFlags | 0x1);
        DialogsKt.GenderDialog(onClick, onValueChange, options, icon, label, description, composerImpl, cs);
        return Unit.a;
    }
}
