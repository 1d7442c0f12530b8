/*
 * Performs one of two navigation steps chosen by id: id 0 asks the status view model to navigate
 * to SettlePaymentGuide, and any other id calls t() on a NavController. The untyped target is cast
 * inside each branch, so a mismatched id and target throws ClassCastException.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus;

import androidx.navigation.NavController;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModelImpl;

import kotlin.Unit;

public final class ParkingStatusNavigationAction implements NoArgAction {
    public final int id;
    /* a ParkingStatusViewModel for id 0, a NavController otherwise */
    public final Object target;

    public ParkingStatusNavigationAction(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    // This branch casts to ParkingStatusViewModelImpl rather than the interface,
                    // so other ParkingStatusViewModel implementations fail here.
                    ParkingStatusViewModel.ParkingStatusNavigation.SettlePaymentGuide guide = ParkingStatusViewModel.ParkingStatusNavigation.SettlePaymentGuide.INSTANCE;
                    ((ParkingStatusViewModelImpl) this.target).navigate(guide);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((NavController) this.target).t();
                    return Unit.INSTANCE;
                }
        }
    }
}
