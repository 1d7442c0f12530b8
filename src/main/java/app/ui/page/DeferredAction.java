/*
 * Packs three deferred actions into one Function0, chosen by kind when invoke runs. owner and
 * payload are cast according to kind, so a caller must pair them with the matching types or invoke
 * throws ClassCastException.
 */
package app.ui.page;

import app.base.Unit;

import app.functions.Function0;
import app.functions.Function1;

import app.soldato.WalletCard;

import app.parking3.CarPlateParkingStatus;

import app.parking4.ParkingStatusViewModelImpl;
import app.parking4.ParkingViewModel;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DeferredAction(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Here the view model is the owner and the CarPlateParkingStatus the payload,
                    // matching DeferredAction(eventSink, 0, item) in ItemActionRow.
                    ParkingViewModel.ParkingAction.SuperCharge superCharge = new ParkingViewModel.ParkingAction.SuperCharge(((CarPlateParkingStatus) payload).carPlate);
                    ((ParkingStatusViewModelImpl) (ParkingViewModel) owner).handleInput(superCharge);
                    return Unit.INSTANCE;
                }
            // Both callbacks run in sequence, owner first, then payload.
            case 1:
                {
                    ((Function0) owner).invoke();
                    ((Function0) payload).invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind other than 0 or 1 lands here, and a null cardId is passed to owner
                    // as is.
                    Integer cardId = ((WalletCard) payload).cardId;
                    ((Function1) owner).invoke(cardId);
                    return Unit.INSTANCE;
                }
        }
    }
}
