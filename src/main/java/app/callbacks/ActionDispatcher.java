/*
 * Zero-argument callback that picks one of two actions by kind. Kind 0 posts a Refresh event to
 * the parking-lot view model held in owner and then runs the ActionRunner stored in callback.
 * Every other kind passes callback, cast to SocialLink, to the Function1 held in owner.
 */
package app.callbacks;

import app.mall.model.SocialLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import parkinglot.BaseViewModel;
import parkinglot.ParkingLotViewModelImpl;

public final class ActionDispatcher implements Function0 {
    public final Object owner;
    public final int kind;
    public final Object callback;

    public ActionDispatcher(Object owner, int kind, Object callback) {
        this.owner = owner;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((ParkingLotViewModelImpl) (BaseViewModel) owner).handleInput(BaseViewModel.Event.Refresh.INSTANCE);
                ((ActionRunner) callback).invoke();
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) owner).invoke((SocialLink) callback);
                return Unit.INSTANCE;
            }
        }
    }
}
