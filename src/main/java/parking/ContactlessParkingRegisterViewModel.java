/*
 * A concrete ParkingActionViewModel. It exposes actions from its own eventChannel through
 * Coroutines.throttle, and it launches a new ParkingActionHandler for each request it handles.
 */
package parking;

import Gf.j0_2;
import Gf.l0_2;

import app.analytics4.ContactlessParkingRegEvent;

import bridge.BridgeRequest;

import app.imaging.Coroutines;
import app.imaging.ImageSupport;

public final class ContactlessParkingRegisterViewModel extends ParkingActionViewModel {
    public final j0_2 eventChannel = l0_2.b(0, 0, null, 7);

    public ContactlessParkingRegisterViewModel() {
        register(ContactlessParkingRegEvent.CarPlateRegistrationSuccess.carPlateRegistrationSuccess);
    }

    @Override
    public final Gf.d_2<ParkingAction> actions() {
        return Coroutines.throttle(this.eventChannel, 1000L);
    }

    public final void handleAction(BridgeRequest bridgeRequest) {
        // The cast throws ClassCastException for any BridgeRequest that is not a ParkingAction,
        // such as a ParkingOverviewAction.
        ParkingAction parkingAction = (ParkingAction) bridgeRequest;
        Df.g_2.c(ImageSupport.scopeOf(scope), getMainRepository(), null, new ParkingActionHandler(this, parkingAction, null), 2);
    }
}
