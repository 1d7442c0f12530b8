/*
 * Replays DialogsKt.BirthYearDialog. Two Function1 callbacks, the option list, a RegistrationYear
 * value, four strings and the mask are kept by the constructor and handed back by invoke, together
 * with the composer it receives.
 */
package app.pincode.ui;

import androidx.compose.runtime.Composer;

import app.account.RegistrationYear;

import cf.Unit;

import java.util.List;

import rf.Function1;
import rf.Function2;

public final class OptionListLambdaH implements Function2 {
    public final Function1 onSelect;
    public final Function1 onChange;
    public final List options;
    public final RegistrationYear icon;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String value;
    /**
     * Change mask of the original call, kept as the caller supplied it.
     */
    public final int changedFlags;

    public OptionListLambdaH(Function1 onSelect, Function1 onChange, List options, RegistrationYear icon, String title, String subtitle, String detail, String value, int changedFlags) {
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.options = options;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;

        // Bit 0 is forced on the stored mask, and the result of B7.b_2.C is the value passed;
        // invoke then returns Unit.a.
        int cs = B7.b_2.C(changedFlags | 0x1);
        DialogsKt.BirthYearDialog(onSelect, onChange, options, icon, title, subtitle, detail, value, composerImpl, cs);
        return Unit.a;
    }
}
