/*
 * Handles an edit to the Chinese last-name field by writing the new text into its own state, then
 * sending the form a ChineseNameChanged action that pairs that text with the current value of the
 * first-name state.
 */
package app.residential;

import androidx.compose.runtime.MutableState;

import app.iam.filter.RegistrationFormState;
import app.iam.filter.RegistrationFormViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChineseLastNameChangeHandler implements Function1 {

    public final MutableState chineseFirstNameState;

    public final MutableState chineseLastNameState;

    public final RegistrationFormState form;

    public ChineseLastNameChangeHandler(RegistrationFormState form, MutableState chineseLastNameState, MutableState chineseFirstNameState) {
        this.form = form;
        this.chineseLastNameState = chineseLastNameState;
        this.chineseFirstNameState = chineseFirstNameState;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails at the cast and a null one fails the check, in both cases
        // before any state is written.
        String chineseLastName = (String) value;
        Intrinsics.checkNotNullParameter(chineseLastName, "chineseLastName");
        this.chineseLastNameState.setValue(chineseLastName);
        // The first name is read when the edit happens, so the action always carries the latest
        // text of both fields.
        RegistrationFormState.FormAction.ChineseNameChanged chineseNameChanged = new RegistrationFormState.FormAction.ChineseNameChanged(chineseLastName, (String) this.chineseFirstNameState.getValue());
        ((RegistrationFormViewModelImpl) this.form).handleInput(chineseNameChanged);
        return Unit.INSTANCE;
    }
}
