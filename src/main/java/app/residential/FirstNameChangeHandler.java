/*
 * Handles an edit of the English first name. It stores the new text in the first-name holder and
 * sends the view model an EnglishNameChangeEvent. The event carries the current last name from its
 * holder together with the new first name, which is taken straight from the argument rather than
 * read back.
 */
package app.residential;

import androidx.compose.runtime.MutableState;

import app.iam.filter.RegistrationFormState;
import app.iam.filter.RegistrationFormViewModelImpl;

public final /* synthetic */ class FirstNameChangeHandler implements rf.l_2 {
    public final /* synthetic */ MutableState $firstNameState;
    public final /* synthetic */ MutableState $lastName$delegate;
    public final /* synthetic */ RegistrationFormState $viewModel;

    /**
     * The view model comes first in the argument list, though it is the last field declared.
     */
    public /* synthetic */ FirstNameChangeHandler(RegistrationFormState registrationFormState, MutableState mutableStateVar, MutableState mutableStateDelegate) {
        this.$viewModel = registrationFormState;
        this.$firstNameState = mutableStateVar;
        this.$lastName$delegate = mutableStateDelegate;
    }

    @Override
    public final Object m(Object param) {
        String name = (String) param;
        sf.l_2.f(name, "englishFirstName");
        MutableState firstNameState = this.$firstNameState;
        MutableState firstNameState2 = firstNameState;
        firstNameState2.setValue(name);
        // The last name goes first and the first name second. For last name "B" and input "A", the
        // event gets ("B", "A").
        RegistrationFormState.FormAction.EnglishNameChangeEvent nameChangeEvent = new RegistrationFormState.FormAction.EnglishNameChangeEvent((String) this.$lastName$delegate.getValue(), name);
        ((RegistrationFormViewModelImpl) this.$viewModel).handleInput(nameChangeEvent);
        return cf.E_2.a;
    }
}
