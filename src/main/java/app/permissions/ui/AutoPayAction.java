/*
 * A no-argument callback that submits the tutorial Start action to the view model, then calls the
 * navigation controller only when the auto-pay state currently holds the EnableAutoPay step.
 */
package app.permissions.ui;

import androidx.compose.runtime.p0_2;

import app.parking3.ParkingRegistrationStep;
import app.tutorial2.SuperChargeTutorialViewModel;
import app.tutorial2.TutorialState;

import cf.Unit;

import rf.Function0;

public final class AutoPayAction implements Function0 {
    public final TutorialState viewModel;
    public final androidx.navigation.e_2 navController;
    public final p0_2 autoPayState;

    public AutoPayAction(p0_2 autoPayState, androidx.navigation.e_2 navController, TutorialState viewModel) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.autoPayState = autoPayState;
    }

    @Override
    public final Object invoke() {
        // The view model is cast to SuperChargeTutorialViewModel, so another TutorialState
        // implementation would throw ClassCastException here.
        TutorialState.TutorialAction.Start start;
        ((SuperChargeTutorialViewModel)this.viewModel).submitInput(start = TutorialState.TutorialAction.Start.INSTANCE);
        if (this.autoPayState.getValue() == ParkingRegistrationStep.EnableAutoPay) {
            this.navController.s();
        }
        return Unit.INSTANCE;
    }
}
