/*
 * Submit callback for the password-forgot screen: it sets submitting to true, clears the error
 * text, then launches a PasswordForgotSmsCreateInputJob in the view model's scope with an
 * InAppBrowserEventNone input. Both state writes happen before the job starts, so the screen shows
 * the submitting state and no old error as soon as the tap is handled.
 */
package app.forgotpassword;

import androidx.compose.runtime.MutableState;

import app.passwordforgot.PasswordForgotSmsCreateInputJob;
import app.passwordforgot.PasswordForgotViewModel;
import app.passwordforgot.PasswordForgotViewModelImpl;

import cf.E_2;

public final class SubmitAction implements rf.a_2 {
    public final PasswordForgotViewModel viewModel;
    public final MutableState submitting;
    public final MutableState errorState;

    public SubmitAction(PasswordForgotViewModel viewModel, MutableState submitting, MutableState errorState) {
        this.viewModel = viewModel;
        this.submitting = submitting;
        this.errorState = errorState;
    }

    @Override
    public final Object b() {
        Boolean trueValue = Boolean.TRUE;
        submitting.setValue(trueValue);
        errorState.setValue("");
        PasswordForgotViewModel.InAppBrowserEvent.InAppBrowserEventNone event = PasswordForgotViewModel.InAppBrowserEvent.InAppBrowserEventNone.INSTANCE;
        // The view model must be a PasswordForgotViewModelImpl; any other implementation fails
        // this cast.
        PasswordForgotViewModelImpl impl = (PasswordForgotViewModelImpl) this.viewModel;
        impl.getClass();
        PasswordForgotViewModel.InAppBrowserEvent input = (PasswordForgotViewModel.InAppBrowserEvent) event;
        sf.l_2.f(input, "input");
        // The job runs on impl.dispatcher() inside the scope taken from scopeOwner, so its
        // lifetime follows that scope and not this callback.
        Df.g_2.c(D.o_2.k(impl.scopeOwner), impl.dispatcher(), null, new PasswordForgotSmsCreateInputJob(impl, input, null), 2);
        return E_2.a;
    }
}
