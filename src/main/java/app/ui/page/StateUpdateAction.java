/*
 * Callback that pairs a state with a callback, chosen by kind. Kind 0 clears the state and sends
 * Dismiss. Kind 1 returns a Pair of a Boolean state and a PaymentMethodStatus state. Kind 2 passes
 * a selected RegistrationYear on. Any other kind passes a bookmarked reward's id to a Function1.
 */
package app.ui.page;

import androidx.compose.runtime.MutableState;

import app.bookmark3.BookmarkReward;
import app.parking4.ParkingStatusViewModelImpl;
import app.parking4.ParkingViewModel;
import app.payment.model.PaymentMethodStatus;
import app.account.RegistrationYear;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function0 {
    /**
     * The two constructors differ only in argument order and fill the same three fields, so
     * callers must match the order of the one they call.
     */
    public StateUpdateAction(MutableState mutableState, Object obj, int i) {
        this.kind = i;
        this.state = mutableState;
        this.callback = obj;
    }

    public StateUpdateAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.callback = obj;
        this.state = obj2;
    }
    public final int kind;
    public final Object state;
    public final Object callback;
        @Override
        public final Object invoke() {
            switch (this.kind) {
    case 0: 
                    ((MutableState) this.state).setValue(null);
                    ((ParkingStatusViewModelImpl) ((ParkingViewModel) this.callback)).handleAction(ParkingViewModel.ParkingAction.Dismiss.INSTANCE);
                    return Unit.INSTANCE;

    case 1: {
                    Boolean bool = (Boolean) ((MutableState) this.state).getValue();
                    // Unboxing throws NullPointerException if the first state is null; the second
                    // value may be null and goes into the Pair as it is.
                    bool.booleanValue();
                    return new Pair<>(bool, (PaymentMethodStatus) ((MutableState) this.callback).getValue());
    }

    case 2: {
                    RegistrationYear registrationYearValue = (RegistrationYear) ((MutableState) this.state).getValue();
                    // With no year selected, the callback is not called.
                    if (registrationYearValue != null) {
                        ((Function1) this.callback).invoke(registrationYearValue);
                    }
                    return Unit.INSTANCE;
    }

    default: {
                    // In this kind, state holds a BookmarkReward, not a MutableState.
                    String rewardId = ((BookmarkReward) this.state).reward.id;
                    ((Function1) this.callback).invoke(rewardId);
                    return Unit.INSTANCE;
    }
}
        }
}
