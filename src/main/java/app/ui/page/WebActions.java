/*
 * Dispatches one of four deferred actions by kind, casting owner and payload to the types that
 * kind needs. Kind 0 sends a RedeemBySpending action for a plate to the parking view model. Kind 1
 * stops a held WebView and then calls into navigation. Kind 2 stores a PhoneInput into a held
 * state. The default kind turns a held phase value into a PhaseSelector for the floor plan view
 * model.
 */
package app.ui.page;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import app.base.Unit;

import app.floorplan2.FloorPlanState;
import app.floorplan2.FloorPlanViewModelImpl;

import app.functions.Function0;

import app.intrinsics.ObjectRef;

import app.parking3.CarPlateParkingStatus;
import app.parking4.ParkingStatusViewModelImpl;
import app.parking4.ParkingViewModel;

import otp.datastore.PhoneInput;

public final class WebActions implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public WebActions(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // As in EventDispatch kind 0, the status is the owner and the view model the
                    // payload, matching WebActions(item, 0, eventSink) in ItemsSection.
                    String carPlate = ((CarPlateParkingStatus) owner).carPlate;
                    ParkingViewModel.ParkingAction.RedeemBySpending redeemBySpending = new ParkingViewModel.ParkingAction.RedeemBySpending(carPlate);
                    ((ParkingStatusViewModelImpl) (ParkingViewModel) payload).handleInput(redeemBySpending);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    WebView webView = (WebView) ((MutableState) payload).getValue();
                    // When the state holds null, only the navigation call runs; otherwise
                    // stopLoading runs before it.
                    if (webView != null) {
                        webView.stopLoading();
                    }
                    ((androidx.navigation.e_2) owner).r();
                    return Unit.INSTANCE;
                }
            case 2:
                ((MutableState) ((ObjectRef) owner).element).setValue((PhoneInput) payload);
                return Unit.INSTANCE;
            default:
                {
                    // The state value is cast to Integer, so a null value is passed to
                    // PhaseSelector as is.
                    FloorPlanState.PhaseIntent.PhaseSelector phaseSelector = new FloorPlanState.PhaseIntent.PhaseSelector((Integer) ((MutableState) payload).getValue());
                    ((FloorPlanViewModelImpl) (FloorPlanState) owner).onPhaseSelected(phaseSelector);
                    return Unit.INSTANCE;
                }
        }
    }
}
