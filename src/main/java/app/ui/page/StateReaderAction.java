/*
 * Reads or resets one MutableState according to kind. Kinds 0 and 3 compare it with a Loading
 * singleton, kind 1 returns it as a Boolean, and kind 2 returns a RegistrationYear's display name.
 * Any other kind writes FALSE and returns Unit.
 */
package app.ui.page;

import androidx.compose.runtime.MutableState;

import app.parking4.ParkingViewModel;
import quabemex.detail.ObveNexDataSource;
import app.account.RegistrationYear;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateReaderAction implements Function0 {
    public StateReaderAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }
    public final int kind;
    public final MutableState state;
        @Override
        public final Object invoke() {
            switch (this.kind) {
    case 0: 
                    return Boolean.valueOf(Intrinsics.areEqual((ParkingViewModel.ParkingMode) this.state.getValue(), ParkingViewModel.ParkingMode.Loading.INSTANCE));

    case 1: 
                    // Unboxing throws NullPointerException if the state holds null.
                    return ((Boolean) this.state.getValue()).booleanValue();

    case 2: 
                    RegistrationYear registrationYearValue = (RegistrationYear) this.state.getValue();
                    // With no year selected, the empty string is returned instead of null.
                    return registrationYearValue == null ? "" : registrationYearValue.displayName;

    case 3: 
                    return Boolean.valueOf(Intrinsics.areEqual((ObveNexDataSource.LoadState) this.state.getValue(), ObveNexDataSource.LoadState.Loading.INSTANCE));

    default: 
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
}
        }
}
