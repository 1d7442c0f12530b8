/*
 * An abstract view model whose only contract is actions(), a stream of ParkingAction values.
 * Refresh and Submit are stateless actions, each created once in a static block and compared by
 * identity.
 */
package parking;

import bridge.BridgeRequest;

import app.viewmodel3.BaseKmmViewModel;

public abstract class ParkingActionViewModel extends BaseKmmViewModel {
    public interface ParkingAction extends BridgeRequest {

        final class Refresh implements ParkingAction {
            public static final Refresh INSTANCE;

            static {
                INSTANCE = new Refresh();
            }
        }

        final class Submit implements ParkingAction {
            public static final Submit INSTANCE;

            static {
                INSTANCE = new Submit();
            }
        }
    }

    public abstract Gf.d_2<ParkingAction> actions();
}
