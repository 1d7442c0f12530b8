/*
 * Callback with two kinds. Kind 0 clears a MutableState and then sends Dismiss to the parking view
 * model. Any other kind passes a FloorPlan's number to a Function1.
 */
package app.ui.page;

import androidx.compose.runtime.MutableState;

import app.mall2.FloorPlan;
import app.parking4.ParkingStatusViewModelImpl;
import app.parking4.ParkingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateIntegerAction implements Function0 {
    /**
     * Field roles change with kind: callback is the view model for kind 0 and a Function1
     * otherwise, and state is a MutableState or a FloorPlan.
     */
    public StateIntegerAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.callback = obj;
        this.state = obj2;
    }
    public final int kind;
    public final Object callback;
    public final Object state;
        @Override
        public final Object invoke() {
            switch (this.kind) {
    default: {
                    // number is a boxed Integer and reaches the callback unchanged, including
                    // null.
                    Integer number = ((FloorPlan) this.state).number;
                    ((Function1) this.callback).invoke(number);
                    return Unit.INSTANCE;
    }

    // The state is set to null before Dismiss is sent.
    case 0: 
                    ((MutableState) this.state).setValue(null);
                    ((ParkingStatusViewModelImpl) ((ParkingViewModel) this.callback)).handleAction(ParkingViewModel.ParkingAction.Dismiss.INSTANCE);
                    return Unit.INSTANCE;
}
        }
}
