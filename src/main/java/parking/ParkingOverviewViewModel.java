/*
 * An abstract view model with an actions stream of ParkingOverviewAction requests and an events
 * stream. The ParkingNavigation inputs and four overview actions are declared as nested types.
 */
package parking;

import Gf.j0_2;

import app.viewmodel3.BaseKmmViewModel;

import bridge.BridgeInput;
import bridge.BridgeRequest;

public abstract class ParkingOverviewViewModel extends BaseKmmViewModel {

    public interface ParkingNavigation extends BridgeInput {

        /**
         * Close and each of the four actions keep one INSTANCE and rely on identity equality,
         * since none of them overrides equals.
         */
        final class Close implements ParkingNavigation {
            public static final Close INSTANCE = new Close();
        }

        final class Open implements ParkingNavigation {
            static {
                new Open();
            }
        }
    }

    public interface ParkingOverviewAction extends BridgeRequest {

        final class Pay implements ParkingOverviewAction {
            public static final Pay INSTANCE = new Pay();
        }

        final class Refund implements ParkingOverviewAction {
            public static final Refund INSTANCE = new Refund();
        }

        final class Reload implements ParkingOverviewAction {
            public static final Reload INSTANCE = new Reload();
        }

        final class Select implements ParkingOverviewAction {
            public static final Select INSTANCE = new Select();
        }
    }

    /**
     * Typed to ParkingOverviewAction, so ParkingAction or ContactlessParkingAction values do not
     * fit this stream.
     */
    public abstract Gf.d_2<ParkingOverviewAction> actions();

    public abstract j0_2 events();
}
