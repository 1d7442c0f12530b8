package parking;

import Gf.j0_2;
import Gf.t0_2;

import bridge.BridgeInput;

import app.viewmodel3.BaseKmmViewModel;

/**
 * An abstract view model that exposes an events stream plus uiState and errorState. Its nested
 * command, Fetch, is a BridgeInput singleton.
 */
public abstract class ParkingBaseViewModel extends BaseKmmViewModel {

    public abstract static class ParkingCommand implements BridgeInput {

        public static final class Fetch extends ParkingCommand {
            public static final Fetch INSTANCE = new Fetch();

            /**
             * Any Fetch equals any other Fetch, so a newly constructed one behaves like INSTANCE
             * in equals and in hashed collections.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fetch)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Returns a constant hash, which is consistent with all Fetch values being equal.
                return -1135656790;
            }

            @Override
            public final String toString() {
                return "Fetch";
            }
        }
    }

    public abstract j0_2 events();

    public abstract t0_2 uiState();

    public abstract t0_2 errorState();
}
