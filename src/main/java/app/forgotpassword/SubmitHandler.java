/*
 * Handles a picked PhoneInput: a non-null pick is stored in emailState and sent, together with the
 * String in passwordState, to the view model as a RegisteredMobileInput event. loadingState is set
 * to false on both paths, so a null pick only does that and sends nothing.
 */
package app.forgotpassword;

import androidx.compose.runtime.MutableState;

import app.passwordforgot.RegisterMobileViewModel;
import app.passwordforgot.RegisterMobileViewModelImpl;

import cf.E_2;

import otp.datastore.PhoneInput;

import rf.l_2;

public final class SubmitHandler implements l_2 {
    public final RegisterMobileViewModel repository;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState loadingState;

    public SubmitHandler(RegisterMobileViewModel repository, MutableState emailState, MutableState passwordState, MutableState loadingState) {
        this.repository = repository;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object m(Object value) {
        PhoneInput phoneInput = (PhoneInput) value;
        if (phoneInput != null) {
            MutableState emailState = this.emailState;
            emailState.setValue(phoneInput);
            // The event reads the pick back from emailState right after storing it, so it carries
            // the new value; passwordState must hold a String or null.
            RegisterMobileViewModel.RegisterMobileEvent.RegisteredMobileInput input = new RegisterMobileViewModel.RegisterMobileEvent.RegisteredMobileInput((PhoneInput) emailState.getValue(), (String) passwordState.getValue());
            ((RegisterMobileViewModelImpl) repository).onInput(input);
        }
        Boolean falseValue = Boolean.FALSE;
        // Set to false after the event is sent, on both the null and non-null paths.
        loadingState.setValue(falseValue);
        return E_2.a;
    }
}
