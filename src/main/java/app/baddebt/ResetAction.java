/*
 * A click action that moves the fee view model to the idle parking state, but only when enabled is
 * false.
 */
package app.baddebt;

import base.Unit;

import functions.Function0;

import app.parking.baddebt.OutStandingFeeViewModel;
import app.parking.baddebt.PaymentState;

public final class ResetAction implements Function0 {
    public final boolean enabled;
    public final PaymentState viewModel;

    public ResetAction(boolean enabled, PaymentState viewModel1) {
        this.enabled = enabled;
        this.viewModel = viewModel1;
    }

    @Override
    public final Object invoke() {
        // When enabled is true, nothing happens. When it is false, viewModel must be an
        // OutStandingFeeViewModel, or the cast throws ClassCastException.
        if (!this.enabled) {
            ((OutStandingFeeViewModel) viewModel).navigate(PaymentState.ParkingState.IdleParkingState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
