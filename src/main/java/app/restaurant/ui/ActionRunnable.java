/*
 * Bundles six no-argument actions into one Function0, choosing by kind and casting first and
 * second to the types each case expects. Callbacks receive a shop or a selection, parking status
 * drives navigation, a state flag gates system bar styling, and case 3 clears state before
 * navigating. Every case returns Unit.INSTANCE.
 */
package app.restaurant.ui;

import app.di2.BaseActivity;

import app.location.SystemBarsHelper;

import app.parking3.CarPlateParkingStatus;

import app.parking3.PrivoRo;

import app.parking4.ParkingStatusViewModelImpl;

import app.parking4.ParkingViewModel;

import app.restaurant.state.RecentlyQueueingShop;

import app.selection.SelectionOption;

import androidx.compose.runtime.MutableState;

import cf.Unit;

import rf.Function0;

import rf.Function1;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Parameter order is first, kind, second, unlike the field order, so call sites must follow
     * this signature.
     */
    public ActionRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((Function1) first).invoke((RecentlyQueueingShop) second);
                return Unit.INSTANCE;
            case 1:
                PrivoRo privoRo = ((CarPlateParkingStatus) first).privoRo;
                // Navigation to the parking offer happens only when this check on parkingOfferUrl
                // returns false; otherwise the case does nothing.
                if (!Af.u_2.M(privoRo.parkingOfferUrl)) {
                    ParkingViewModel.ParkingResult.ParkingOffer offer = new ParkingViewModel.ParkingResult.ParkingOffer(privoRo.parkingOfferUrl);
                    ((ParkingStatusViewModelImpl) (ParkingViewModel) second).navigate(offer);
                }
                return Unit.INSTANCE;
            case 2:
                // Acts only when the MutableState holds true and the activity is non-null, then
                // applies the system bar appearance with true.
                if (((Boolean) ((MutableState) second).getValue()).booleanValue()) {
                    BaseActivity activity = (BaseActivity) first;
                    if (activity != null) {
                        int firstConstant = L0.h0_2.h;
                        int secondConstant = app.navigation.E_2.a;
                        SystemBarsHelper.applySystemBarsAppearance(activity, true);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ((MutableState) ((sf.z_2) first).g).setValue(null);
                androidx.navigation.e_2.t((androidx.navigation.e_2) second, "PaymentPinTurnstileScreen", true);
                return Unit.INSTANCE;
            case 4:
                ((MutableState) first).setValue((SelectionOption) second);
                return Unit.INSTANCE;
            // Any kind other than 0 to 4 passes the Shop to the callback held in first.
            default:
                ((Function1) first).invoke((app.config3.Shop) second);
                return Unit.INSTANCE;
        }
    }
}
