/*
 * Handles an edit to the email field by sending the form an EmailChanged action carrying the new
 * address and the current opt-in value, then storing the address in its own state.
 */
package app.residential;

import androidx.compose.runtime.MutableState;

import app.iam.filter.RegistrationFormState;
import app.iam.filter.RegistrationFormViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmailChangeHandler implements Function1 {

    public final MutableState emailOptIn;

    public final RegistrationFormState form;

    public final MutableState emailState;

    public EmailChangeHandler(RegistrationFormState form, MutableState emailOptIn, MutableState emailState) {
        this.form = form;
        this.emailOptIn = emailOptIn;
        this.emailState = emailState;
    }

    @Override
    public final Object invoke(Object value) {
        String emailAddress = (String) value;
        // A null or non-String argument fails here, before the form or the state is touched.
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        // The opt-in flag is read at call time; unlike the Chinese last-name handler, the form is
        // notified before the local state is written.
        RegistrationFormState.FormAction.EmailChanged emailChanged = new RegistrationFormState.FormAction.EmailChanged(emailAddress, (Boolean) this.emailOptIn.getValue());
        ((RegistrationFormViewModelImpl) this.form).handleInput(emailChanged);
        this.emailState.setValue(emailAddress);
        return Unit.INSTANCE;
    }
}
