/*
 * One callback class serves three unrelated inputs, chosen by kind at construction. Kind 0 takes a
 * tapped text offset and, when owner reports a "tnc" annotation there, asks the password-forgot
 * view model to open the URL held in state. Kind 1 stores an English last name and reports it,
 * paired with relatedState's value, to the registration form model. Any other kind stores a
 * re-entered password and reports it, with relatedState's Boolean, to the password-setup model.
 * owner and relatedState are cast differently per kind, so the constructor arguments must match
 * the kind given.
 */
package app.forgotpassword;

import androidx.compose.runtime.MutableState;

import cf.E_2;

import df.u_2;

import rf.l_2;

public final class InputChangeHandler implements l_2 {
    /**
     * 0 and 1 pick their own branch; every other value falls to the re-entered password branch.
     */
    public final int kind;
    public final Object owner;
    public final MutableState state;
    public final Object relatedState;

    public InputChangeHandler(int kind, MutableState state, Object owner, Object relatedState) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.relatedState = relatedState;
    }

    // kind selects how owner and relatedState are used
    @Override
    public final Object m(Object arg) {
        switch (kind) {
            case 0:
                {
                    int intValue = (Integer) arg;
                    // The tapped offset is passed as both ends of the range together with the
                    // "tnc" tag; a null result leaves the tap without effect.
                    o1.b_2.c_2 annotation = (o1.b_2.c_2) u_2.E(((o1.b_2) owner).b(intValue, "tnc", intValue));
                    if (annotation != null) {
                        System.out.println(annotation.a);
                        String value = (String) state.getValue();
                        // The URL comes from state, not from the annotation, so a null URL means
                        // no browser action even when the tap hits the tagged span.
                        if (value != null) {
                            app.passwordforgot.PasswordForgotViewModel.InAppBrowserAction.InAppBrowserOpenUrl action = new app.passwordforgot.PasswordForgotViewModel.InAppBrowserAction.InAppBrowserOpenUrl(value);
                            ((app.passwordforgot.PasswordForgotViewModelImpl) (app.passwordforgot.PasswordForgotViewModel) relatedState).onAction(action);
                        }
                    }
                    return E_2.a;
                }
            case 1:
                {
                    String s = (String) arg;
                    sf.l_2.f(s, "englishLastName");
                    // The new last name is written to state first, then sent together with the
                    // current value of relatedState, which must be a String state here.
                    state.setValue(s);
                    app.iam.filter.RegistrationFormState.FormAction.EnglishNameChanged action = new app.iam.filter.RegistrationFormState.FormAction.EnglishNameChanged(s, (String) ((MutableState) relatedState).getValue());
                    ((app.iam.filter.RegistrationFormViewModelImpl) (app.iam.filter.RegistrationFormState) owner).handleInput(action);
                    return E_2.a;
                }
            default:
                {
                    String s = (String) arg;
                    sf.l_2.f(s, "reEnterPassword");
                    // relatedState must hold a Boolean here; it goes into the action alongside the
                    // re-entered text just stored.
                    state.setValue(s);
                    app.iam.passwordsetup.SignUpState.SignUpAction.ReEnterPassword action = new app.iam.passwordsetup.SignUpState.SignUpAction.ReEnterPassword(s, (Boolean) ((MutableState) relatedState).getValue());
                    ((app.iam.passwordsetup.PasswordSetupViewModelImpl) (app.iam.passwordsetup.SignUpState) owner).handleInput(action);
                    return E_2.a;
                }
        }
    }
}
