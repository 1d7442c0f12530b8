/*
 * Click handler with two modes chosen by kind. Kind 0 sends a Payment action when the captured
 * ParkingStatus has actionType Payment, and a CheckOut action otherwise; both carry the
 * CarPlateParkingStatus id. Any other kind treats uiState as a ParkingValueAdapter, does per-entry
 * work such as an analytics log or a saved-state flag, and then calls s() on the nav controller.
 */
package app.ui.page;

import app.list.ParkingValueAdapter;
import app.parking3.ActionType;
import app.parking3.CarPlateParkingStatus;
import app.parking3.ParkingStatus;
import app.parking4.ParkingStatusViewModelImpl;
import app.parking4.ParkingViewModel;
import app.analytics4.AnalyticsTracker;
import app.analytics4.RewardSelectMallEvent;

import androidx.lifecycle.I_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LogEventAction implements Function0 {
    /**
     * Arguments are stored out of order: the third becomes uiState and the fourth becomes
     * viewModel. The types each one must have depend on kind.
     */
    public LogEventAction(int i, Fg.a_2 component, Object obj, Object obj2) {
        this.kind = i;
        this.uiState = obj;
        this.component = component;
        this.viewModel = obj2;
    }
    public final int kind;
    public final Object uiState;
    public final Fg.a_2 component;
    public final Object viewModel;
        @Override
        public final Object invoke() {
            switch (this.kind) {
    default: {
                    // In this mode the viewModel field holds the nav controller, not a view model.
                    androidx.navigation.e_2 navController = (N2.y_2) this.viewModel;
                    // Ordinals 0 and 2 do nothing before the shared s() call. Ordinal 1 first logs
                    // RewardSelectMallClickBack through the tracker stored in component.
                    switch (((ParkingValueAdapter) this.uiState).ordinal()) {
    case 0: 
                            break;

    case 1: 
                            RewardSelectMallEvent.RewardSelectMallClickBack rewardSelectMallClickBack = RewardSelectMallEvent.RewardSelectMallClickBack.INSTANCE;
                            ((AnalyticsTracker) this.component).log(rewardSelectMallClickBack);
                            break;

    case 2: 
                            break;

    case 3: 
                            // Ordinal 3 writes TRUE under "GA_EXPLORE_MALL_LOG_CLOSE" into the
                            // saved state of the entry returned by l(). A null entry or handle
                            // skips the write, but s() still runs.
                            androidx.navigation.d_2 backStackEntry = navController.l();
                            if (backStackEntry != null) {
                                I_2 savedStateHandle = backStackEntry.g();
                                if (savedStateHandle != null) {
                                    savedStateHandle.b(Boolean.TRUE, "GA_EXPLORE_MALL_LOG_CLOSE");
                                    break;
                                }
                            }
                            break;

    default: 
                            // Any ordinal above 3 throws cf.l_2 before s() is reached.
                            throw new cf.l_2(0);
}
                    navController.s();
                    return Unit.INSTANCE;
    }

    case 0: {
                    // The check is equality with the ActionType.Payment singleton; every other
                    // action type falls through to CheckOut.
                    boolean isPayment = Intrinsics.areEqual(((ParkingStatus) this.uiState).actionType, ActionType.Payment.INSTANCE);
                    ParkingViewModel parkingViewModel = (ParkingViewModel) this.component;
                    CarPlateParkingStatus status = (CarPlateParkingStatus) this.viewModel;
                    if (isPayment) {
                        ((ParkingStatusViewModelImpl) parkingViewModel).handleAction(new ParkingViewModel.ParkingAction.Payment(status.id));
                    } else {
                        ((ParkingStatusViewModelImpl) parkingViewModel).handleAction(new ParkingViewModel.ParkingAction.CheckOut(status.id));
                    }
                    return Unit.INSTANCE;
    }
}
        }
}
