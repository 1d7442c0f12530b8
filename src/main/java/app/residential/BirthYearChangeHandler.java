/*
 * Handles a birth-year choice on the registration form. It stores the chosen year in the year
 * holder, reads that holder back, and sends the view model a HistoryState action built from the
 * year and the current birth date. Because the action is built after the write, it always carries
 * the year just chosen.
 */
package app.residential;

import androidx.compose.runtime.MutableState;

import app.account.RegistrationYear;
import app.date.BirthDate;
import app.iam.filter.RegistrationFormState;
import app.iam.filter.RegistrationFormViewModelImpl;

public final /* synthetic */ class BirthYearChangeHandler implements rf.l_2 {
    public final /* synthetic */ RegistrationFormState $viewModel;
    public final /* synthetic */ MutableState $birthState;
    public final /* synthetic */ MutableState $year$delegate;

    /**
     * The second argument becomes the year holder and the third becomes the birth-date holder.
     * This is the reverse of the order in which the fields are declared.
     */
    public /* synthetic */ BirthYearChangeHandler(RegistrationFormState registrationFormState, MutableState mutableStateVar, MutableState mutableStateDelegate) {
        this.$viewModel = registrationFormState;
        this.$year$delegate = mutableStateVar;
        this.$birthState = mutableStateDelegate;
    }

    @Override
    public final Object m(Object param) {
        RegistrationYear year = (RegistrationYear) param;
        sf.l_2.f(year, "birthYear");
        MutableState yearState = this.$year$delegate;
        MutableState yearState3 = yearState;
        yearState3.setValue(year);
        // The birth date is not changed by this handler; its current value is only read.
        MutableState birthState = this.$birthState;
        BirthDate birthDate;
        // Each half of the action becomes null when its holder is empty. For example, year 1990
        // with an unset birth date gives HistoryState(1990, null).
        RegistrationFormState.FormAction.HistoryState browsingHistory = new RegistrationFormState.FormAction.HistoryState((year = (RegistrationYear) yearState3.getValue()) != null ? Integer.valueOf(year.targetYear) : null, (birthDate = (BirthDate) birthState.getValue()) != null ? Integer.valueOf(birthDate.value) : null);
        ((RegistrationFormViewModelImpl) $viewModel).handleInput(browsingHistory);
        return cf.E_2.a;
    }
}
