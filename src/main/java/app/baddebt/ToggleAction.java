/*
 * A click action that sends the fee view model to the idle parking state when enabled is false,
 * and does nothing otherwise.
 */
package app.baddebt;

import base.Unit;

import functions.Function0;

import app.parking.baddebt.OutStandingFeeViewModel;
import app.parking.baddebt.PaymentState;

public final class ToggleAction implements Function0 {
    public final boolean enabled;
    public final PaymentState viewModel;

    public ToggleAction(boolean enabled, PaymentState viewModel) {
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // This path requires viewModel to be an OutStandingFeeViewModel; any other PaymentState
        // throws ClassCastException.
        if (!this.enabled) {
            ((OutStandingFeeViewModel) viewModel).navigate(PaymentState.ParkingState.IdleParkingState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
