/*
 * Packs four two-object actions into one Function0, picked by $kind, with first and second cast to
 * the types that kind expects. Every branch returns Unit. The constructor takes first, kind,
 * second in that order, unlike the field order.
 */
package app.parking.contactless;

import androidx.compose.runtime.MutableState;

import app.advertise.AdvertiseData;
import app.iam.passwordsetup.PasswordSetupViewModelImpl;
import app.iam.passwordsetup.SignUpState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CombinedAction implements Function0 {
    public final int $kind;
    public final Object first;
    public final Object second;

    public CombinedAction(Object first, int kind, Object second) {
        this.$kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch ($kind) {
            case 0: {
                // Sets the first state to false, then the second state to null.
                MutableState state1 = (MutableState) first;
                MutableState state2 = (MutableState) second;
                state1.setValue(false);
                state2.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 action = (Function0) first;
                Function1 callback = (Function1) second;
                // The wrapped action runs first, and the callback is then called with null.
                action.invoke();
                callback.invoke(null);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 callback = (Function1) first;
                AdvertiseData action = (AdvertiseData) second;
                // Hands the AdvertiseData held in second to the callback held in first.
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            default: {
                J0.m_2 controller = (J0.m_2) first;
                // Calls s(false) on the first object before submitting Finish, so that call has
                // already happened when the sign-up view model handles the action.
                controller.s(false);
                SignUpState.SignUpAction.Finish action = SignUpState.SignUpAction.Finish.INSTANCE;
                ((PasswordSetupViewModelImpl) (SignUpState) second).submitAction(action);
                return Unit.INSTANCE;
            }
        }
    }
}
