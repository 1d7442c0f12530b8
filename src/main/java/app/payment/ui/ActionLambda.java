/*
 * Implements one Function0 whose behaviour is picked by switching_field, with first and second
 * holding the operands for that case. Case 0 runs two Function0 callbacks in order, case 1
 * forwards a non-null OTPResult from a state holder to a Function1, and any other value clears a
 * Boolean state and sends SingletonTwo to a LoginViewModel. Every path returns Unit.INSTANCE.
 */
package app.payment.ui;

import androidx.compose.runtime.p0_2;

import app.login2.LoginViewModel;
import app.login2.MviViewModel;
import app.login2.SingletonTwo;
import app.otp.model.OTPResult;

import functions.Function0;
import functions.Function1;

import results.Unit;

public final class ActionLambda implements Function0 {
    public final int switching_field;
    public final Object first;
    public final Object second;

    public ActionLambda(Object first, int variant, Object second) {
        this.switching_field = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                ((Function0) this.first).invoke();
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                // The result is read when the lambda runs, not when it was built, so the callback
                // sees the latest value; a null result means the callback is skipped.
                OTPResult result = (OTPResult) ((p0_2) this.first).getValue();
                if (result != null) {
                    ((Function1) this.second).invoke(result);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any variant other than 0 or 1 ends here; the state in second is set to false
                // before handleInput runs, and first must be a LoginViewModel or the cast throws.
                Object mutableState = this.second;
                ((p0_2) mutableState).setValue(Boolean.FALSE);
                SingletonTwo singletonTwo = SingletonTwo.INSTANCE;
                MviViewModel viewModel = (MviViewModel) this.first;
                ((LoginViewModel) viewModel).handleInput(singletonTwo);
                return Unit.INSTANCE;
            }
        }
    }
}
