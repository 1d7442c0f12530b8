/*
 * Forwards every change of the PIN field text to the VerifyViewModel as an OtpInput and asks the
 * keyboard controller to close once the text is four characters long.
 */
package app.payment.ui3;

import app.payment.pinsetup.OtpInput;
import app.payment.pinsetup.VerifyViewModel;
import e1.D1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QueryChangeHandler implements Function1 {
    public final VerifyViewModel viewModel;
    public final D1_2 keyboardController;

    public QueryChangeHandler(VerifyViewModel verifyViewModel, D1_2 keyboardController) {
        this.viewModel = verifyViewModel;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke(Object str) {
        String it = (String) str;
        Intrinsics.checkNotNullParameter(it, "it");
        // Sent before the length check, so every edit, including an empty string, reaches the view
        // model.
        this.viewModel.onInput(new OtpInput(it));
        // A complete four-digit code closes the keyboard
        if (it.length() == 4) {
            D1_2 keyboardController = this.keyboardController;
            // With no controller only the input is sent; lengths 3 or 5 leave the keyboard alone.
            if (keyboardController != null) {
                keyboardController.b();
            }
        }
        return Unit.INSTANCE;
    }
}
