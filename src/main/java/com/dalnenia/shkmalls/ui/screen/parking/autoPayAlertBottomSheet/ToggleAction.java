/*
 * Handles a Boolean change for the auto-payment sheets. It first hands the new value to a static
 * accessor together with a Compose MutableState, then sends the matching input to the parking
 * auto-payment view model. The variant picks the sheet's accessor and also whether the input is
 * ToggleAutoPayService or ToggleTNC, so one class serves four callbacks.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet;

import androidx.compose.runtime.MutableState;

import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function1 {
    public final int variant;
    public final ParkingAutoPaymentViewModel viewModel;
    public final MutableState state;

    /**
     * The view model must be a ParkingAutoPaymentViewModelImpl, because each branch casts it
     * before calling createInput.
     */
    public ToggleAction(ParkingAutoPaymentViewModel viewModel, MutableState state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        int variant = this.variant;
        // The argument must be a non-null Boolean. A null throws NullPointerException on unboxing,
        // and any other type throws ClassCastException, both before the state or the view model is
        // touched.
        boolean isChecked = ((Boolean) value).booleanValue();
        switch (variant) {
            // For example, variant 0 with Boolean.TRUE calls lambda$2(state, true) on
            // EnableAutoPayBottomSheetKt and then sends ToggleAutoPayService(true).
            case 0:
                EnableAutoPayBottomSheetKt._access$EnableAutoPayBottomSheet$lambda$2(this.state, isChecked);
                ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ToggleAutoPayService input = new ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ToggleAutoPayService(isChecked);
                ((ParkingAutoPaymentViewModelImpl) this.viewModel).createInput(input);
                return Unit.INSTANCE;
            case 1:
                EnableAutoPayBottomSheetKt._access$EnableAutoPayBottomSheet$lambda$5(this.state, isChecked);
                ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ToggleTNC input2 = new ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ToggleTNC(isChecked);
                ((ParkingAutoPaymentViewModelImpl) this.viewModel).createInput(input2);
                return Unit.INSTANCE;
            case 2:
                EnableAutoPayWithNoCardBottomSheetKt._access$EnableAutoPayWithNoCardBottomSheet$lambda$2(this.state, isChecked);
                ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ToggleAutoPayService input3 = new ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ToggleAutoPayService(isChecked);
                ((ParkingAutoPaymentViewModelImpl) this.viewModel).createInput(input3);
                return Unit.INSTANCE;
            // Variant 3 and any other value take the no-card sheet's ToggleTNC path.
            default:
                EnableAutoPayWithNoCardBottomSheetKt._access$EnableAutoPayWithNoCardBottomSheet$lambda$5(this.state, isChecked);
                ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ToggleTNC input4 = new ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ToggleTNC(isChecked);
                ((ParkingAutoPaymentViewModelImpl) this.viewModel).createInput(input4);
                return Unit.INSTANCE;
        }
    }
}
